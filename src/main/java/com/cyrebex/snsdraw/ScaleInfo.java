/*
 * Result of BitmapLoader.measureResource: a resource's pixel size and its fit-inside scale factor.
 */
package com.cyrebex.snsdraw;

public class ScaleInfo {
	public int width;
	public int height;
	public float scale;
}
