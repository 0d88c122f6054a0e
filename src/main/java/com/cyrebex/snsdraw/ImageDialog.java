package com.cyrebex.snsdraw;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Shows a full-size image in a dialog.
 */
public class ImageDialog {

	/**
	 * Static and reassignable; the default instance adds nothing to DialogHook.
	 */
	public static DialogHook dialogHook = new DefaultDialogHook();
	
	/**
	 * Show the full-size image at filePath in a dialog alongside Ok, Share and Delete buttons.
	 * 
	 * @param activity activity calling the dialog; used to set the dialog context.
	 * @param filePath the full path to the image to display in the dialog.
	 * @param shareParams share parameters passed on when the image is shared.
	 * @return the dialog that was shown.
	 */
	public static Dialog showImageDialog(final Activity activity, final String filePath, final ShareParams shareParams) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder.setCancelable(true);
		
		ImageView imageView = new ImageView(activity);
		// decodeFile returns null when the file can't be decoded, which leaves the image view
		// empty.
		imageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
		builder.setView(imageView);

		builder.setPositiveButton(activity.getString(StringResources.sns_button_label_ok), new DismissClickListener());
		
		// share
		builder.setNeutralButton(activity.getString(StringResources.button_label_share), 
			new ShareClickListener(filePath, activity, shareParams)); 
		
		// Delete does not remove the file here. It hands the path to the delete dialog.
		builder.setNegativeButton(activity.getString(StringResources.sns_button_label_delete), new DeleteClickListener(activity, filePath));
		
		AlertDialog alert = builder.create();
		
		// Touching outside the dialog closes it without running any button listener.
		alert.setCanceledOnTouchOutside(true);
		
		// Must come before getButton. The button views exist only once the dialog is shown, and
		// getButton returns null before that.
		alert.show();

		Button button;
		Drawable icon;
		
		button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
		icon = activity.getResources().getDrawable(DrawableResources.ic_menu_checkmark);
		// A top compound drawable puts the icon above the button label.
		button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);

		button = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
		icon = activity.getResources().getDrawable(DrawableResources.ic_menu_share);
		button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);

		button = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
		icon = activity.getResources().getDrawable(DrawableResources.ic_menu_delete);
		button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		
		return alert;
	}
}
