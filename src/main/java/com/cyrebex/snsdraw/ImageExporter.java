package com.cyrebex.snsdraw;

import android.content.Context;

/**
 * Renders a picture to a PNG file in the app's private files.
 */
public interface ImageExporter {
	/**
	 * Writes the picture to fileName; returns fileName, or null when it could not be written.
	 */
	public String exportImage(Context context, String fileName);
}
