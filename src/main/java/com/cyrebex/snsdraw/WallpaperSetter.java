/*
 * Asks the user whether to set an image file as the wallpaper and, on confirmation, sets it.
 * setWallpaper decodes the file and builds a square canvas as large as the larger of the
 * wallpaper's desired size, or the display size if that is unavailable. It draws the image
 * centered but pushed below the status bar height. The result goes to WallpaperManager, with a
 * toast shown on success and failures logged.
 */
package com.cyrebex.snsdraw;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.cyrebex.util.DialogUtils;

import java.io.IOException;

public class WallpaperSetter {
	public static void showWallpaperPrompt(final Context context, final int wallpaperResId, final String filePath, final boolean logEnabled) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringResources.wallpaper_title);
		builder.setMessage(StringResources.wallpaper_prompt);
		// OK reaches setWallpaper through WallpaperClickListener; Cancel does nothing.
		builder.setPositiveButton(android.R.string.ok, new WallpaperClickListener(context, filePath, logEnabled)); 
		builder.setNegativeButton(android.R.string.cancel, new NoOpClickListener());
		builder.setCancelable(true);
		builder.show();
	}	
	
	public static void setWallpaper(Context context, String filePath, boolean logEnabled) {
		    
		// A path that can't be decoded or a null context turns the whole method into a no-op.
		Bitmap source = BitmapFactory.decodeFile(filePath);
		
		if (source != null && context != null) {
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
			
			if (wallpaperManager != null) {
				
				int fullWidth = wallpaperManager.getDesiredMinimumWidth();
				int fullHeight = wallpaperManager.getDesiredMinimumHeight();
				
				// A non-positive desired size falls back to the size of the default display.
				if (fullWidth <= 0 || fullHeight <= 0) {
					if (logEnabled) {
						Log.i("setWallpaper", "Desired minimum height or width are invalid");
					}
					
					WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
					Display display = wm.getDefaultDisplay();
					
					fullWidth = display.getWidth();
					fullHeight = display.getHeight();
					
				}

				// square canvas sized by the larger of the two dimensions
				int size = Math.max(fullWidth, fullHeight);
				
				if (logEnabled) {
					Log.i("setWallpaper", "fullWidth = " + fullWidth + " fullHeight = " + fullHeight);
				}
				
			    if (logEnabled) {
					Log.i("setWallpaper", "src width = " + source.getWidth() + " src height = " + source.getHeight());
				}
			    				
				// offsets that center the source on the canvas
				
				int dx = (size - source.getWidth())/2; 
				// With a 1080x1080 canvas and a 600x800 source, dx = 240 and dy = 140. A source
				// larger than the canvas gives a negative offset.
				int dy = (size - source.getHeight())/2; 
				
				Resources res = context.getResources();
				
				int statusBarHeight = 0;
				
				try {
					statusBarHeight = res.getDimensionPixelSize(DimenResources.android_statusbar_height);
				} catch (Resources.NotFoundException nfe) {
					// status bar height unavailable; use 0
					DialogUtils.logError(context, nfe);
				}
				
				// Clamping to the left edge means an over-wide source is cut on the right only. A
				// top offset smaller than the status bar height, including a negative one, is
				// raised to that height.
				if (dx < 0) {
					dx = 0; // clamp to the left edge
				} 
				if (dy < statusBarHeight) {
                    // keep source below the status bar
					dy = statusBarHeight; 
				} 
				
				Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				
				Canvas canvas = new Canvas(image);
				canvas.drawBitmap(source, dx, dy, null);
				
				// The source is freed right after drawing, before the wallpaper is set. The
				// composed image is freed after setBitmap whether or not that call succeeded.
				source.recycle();
				
				try {
					wallpaperManager.setBitmap(image);
					DialogUtils.showToastTop(context, context.getString(StringResources.message_wallpaper_set));
				} catch (IOException e) {
					DialogUtils.logError(context, e);
				}
				
				image.recycle();
			}
		}
	}
}
