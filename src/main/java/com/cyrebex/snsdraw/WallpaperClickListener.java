/*
 * Dialog button handler that sets the wallpaper from the stored file path through WallpaperSetter,
 * passing on whether to log. It doesn't dismiss the dialog itself.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.content.DialogInterface;

class WallpaperClickListener implements DialogInterface.OnClickListener {
	
	private final Context context;
	private final String filePath;
	private final boolean logEnabled;
	
	WallpaperClickListener(Context context, String filePath, boolean logEnabled) {
		this.context = context;
		this.filePath = filePath;
		this.logEnabled = logEnabled;
		
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		WallpaperSetter.setWallpaper(context, filePath, logEnabled);
	}
}
