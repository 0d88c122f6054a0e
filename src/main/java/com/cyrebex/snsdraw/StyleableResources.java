package com.cyrebex.snsdraw;

/**
 * Styleable resources used in the project.
 * 
 */
public final class StyleableResources {
	/**
	 * Index of galleryItemBackground in the Gallery attributes.
	 */
	public final static int Gallery_android_galleryItemBackground = 0;
	/**
	 * Attributes of the Gallery.
	 */
	public final static int[] Gallery={android.R.attr.galleryItemBackground};
	
}
