/*
 * Forwards a color picked in the view to the dialog's own listener and then closes the dialog.
 */
package com.telmevio.dialog;

class ColorPickedListener implements OnColorListener{
	final ColorPickerDialog dialog;
	
	ColorPickedListener(ColorPickerDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onColorSelected(int color) {
		// Reads the package-private listener field set in the ColorPickerDialog constructor.
		dialog.listener.onColorSelected(color);
		dialog.dismiss();
	}
}
