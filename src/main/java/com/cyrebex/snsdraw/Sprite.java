/*
 * A bitmap placed at an integer position, with pixel-level hit testing. The factory methods decode
 * a resource or a file and scale it by spriteScale relative to a target box. Resource sprites keep
 * the unscaled decode as original; file sprites don't. recycle frees both bitmaps, after which
 * getBitmap returns null, and hitTest needs a non-null bitmap.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;

public class Sprite {
	
	protected Bitmap bitmap;
	protected int x;
	protected int y;
	protected Bitmap original;
	/**
	 * This holds the spriteScale passed to createFromResource, not the computed resize factor.
	 */
	protected float scale;
	
	/**
	 * original stays null and scale stays 0 with this constructor.
	 */
	public Sprite(Bitmap bitmap, Point pt) {
		this.bitmap = bitmap;
		this.x = pt.x;
		this.y = pt.y;
	}
	
	public Sprite(Bitmap bitmap, Point pt, Bitmap original, float scale) {
		this.bitmap = bitmap;
		this.original = original;
		this.scale = scale;
		this.x = pt.x;
		this.y = pt.y;
	}
	
	public static Sprite createFromResource(Context context, final int res, final Point pt, final int width, final int height, final float spriteScale) {
		Sprite sprite = null;
		
		Resources resources = context.getResources();
		
		Bitmap bitmap = BitmapFactory.decodeResource(resources, res);
		
		if (bitmap != null) {
			int bitmapWidth = bitmap.getWidth();
			int bitmapHeight = bitmap.getHeight();
			
			// Dividing by the smaller ratio makes the tighter side match the box while the other
			// side may exceed it. A 400x200 bitmap for a 100x100 box gives ratios 4 and 2, so with
			// spriteScale 1 the scale is 0.5 and the result is 200x100.
			float scale = spriteScale / Math.min(bitmapWidth/(float)width, bitmapHeight / (float)height);
			
			Bitmap scaledSpriteMap = Bitmap.createScaledBitmap(bitmap, (int)(bitmapWidth * scale), (int)(bitmapHeight * scale), true);
			
			// The unscaled bitmap is kept as original, so recycle frees both.
			sprite = new Sprite(scaledSpriteMap, pt, bitmap, spriteScale);
		}
		return sprite;
	}
	
	public static Sprite createFromFile(final String filePath, final Point pt, final int width, final int height, final float spriteScale) {
		Sprite sprite = null;

		Bitmap bitmap = BitmapFactory.decodeFile(filePath);

		if (bitmap != null) {
			int bitmapWidth = bitmap.getWidth();
			int bitmapHeight = bitmap.getHeight();

			float scale = spriteScale / Math.min(bitmapWidth / (float) width, bitmapHeight / (float) height);

			Bitmap scaledSpriteMap = Bitmap.createScaledBitmap(bitmap, (int) (bitmapWidth * scale), (int) (bitmapHeight * scale), true);
			// The original is freed once scaled, unless scaling returned it unchanged, so file sprites
			// have no original and scale 0.
			if (scaledSpriteMap != bitmap) bitmap.recycle();
			
			sprite = new Sprite(scaledSpriteMap, pt); // bitmap is recycled
		}
		return sprite;
	}
	
	public void recycle() {
		// The null checks make repeated calls harmless.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		if (original != null) {
			original.recycle();
			original = null;
		}
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public boolean hitTest(int touchX, int touchY) {
		// Converts the touch point into bitmap coordinates, measured from the sprite's top-left
		// corner at (x, y).
		int px = touchX - x;
		int py = touchY - y;
		
		// Points outside the bitmap miss without any pixel being read, since getPixel would throw
		// for them.
		if (px >= 0 && px < bitmap.getWidth() &&
			py >= 0 && py < bitmap.getHeight()) {
			
			int pixel = bitmap.getPixel(px, py);
			
			return Color.alpha(pixel) != 0; // transparent pixels don't count as a hit
		} else {
			return false;
		}
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
}
