/*
 * Receives the color, as an ARGB int, that the user picked in the color picker.
 */
package com.telmevio.dialog;

public interface OnColorListener {
	void onColorSelected(int color);
}
