package com.cyrebex.snsdraw;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class LayerData {
	public Bitmap bitmap;
	public Bitmap preview;
	/**
	 * Starts as an empty list; the raw type leaves element types unchecked.
	 */
	public List layers = new ArrayList();
}
