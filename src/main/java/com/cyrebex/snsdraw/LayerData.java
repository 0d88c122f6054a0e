/*
 * Holds a layer's background and overlay bitmaps together with the sprites placed on it.
 */
package com.cyrebex.snsdraw;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class LayerData {
	public Bitmap background;
	public Bitmap overlay;
	/**
	 * Starts as an empty list.
	 */
	public List<Sprite> objects = new ArrayList<Sprite>();
}
