/*
 * Shows a ColorPickerView in a centered dialog. It sizes the center disc from a dimension resource
 * and shrinks it to three quarters in landscape. The caller's listener is stored on the dialog.
 * onCreate gives the view a ColorPickedListener, so a pick first reaches the caller and then
 * closes the dialog.
 */
package com.telmevio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.cyrebex.colorpicker.ColorPickerDimens;
import com.cyrebex.colorpicker.ColorPickerStrings;
import com.cyrebex.colorpicker.DialogStyles;

public class ColorPickerDialog extends Dialog {
	/**
	 * Package-private so that ColorPickedListener can call it.
	 */
	OnColorListener listener;
	/**
	 * Radius of the view's center disc in pixels. The view draws its ring at three times this
	 * value.
	 */
	protected int radius;
	private int initialColor;
	
	public ColorPickerDialog(Context context, OnColorListener listener, int initialColor){
		super(context, DialogStyles.CustomDialog);
		Resources r = context.getResources();
		this.radius = r.getDimensionPixelSize(ColorPickerDimens.colorpicker_center_radius);
		// The compound assignment truncates back to int: 50 becomes 37.
		if (r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			this.radius *= 0.75;
		this.listener = listener;
		this.initialColor = initialColor;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view never calls the caller's listener directly; this wrapper also dismisses the
		// dialog.
		OnColorListener l = new ColorPickedListener(this);
		RelativeLayout rl = new RelativeLayout(getContext());
		// Centers the fixed-size view inside the dialog.
		rl.setGravity(Gravity.CENTER);
		ColorPickerView cpv = new ColorPickerView(getContext(), l, this.initialColor, this.radius);
		rl.addView(cpv);
		setContentView(rl);
		setTitle(ColorPickerStrings.dialog_title_colorpicker);
	} 
}
