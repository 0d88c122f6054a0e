/*
 * Decodes drawable resources and image files into bitmaps sized for display. loadScaled decodes a
 * resource, at half resolution when sampled is set, then stretches it to an exact size.
 * loadFileScaled first reads only the file's bounds through computeSampleSize to pick a
 * power-of-two subsample, then decodes once with it. measureResource reads a resource's bounds and
 * its fit-inside scale without decoding pixels. Every method is static and no state is kept
 * between calls.
 */
package com.cyrebex.snsdraw;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {
	
	protected static Bitmap decodeSampled(Resources resources, int res) {
		
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    options.inJustDecodeBounds = false;
	    // Sample size 2 halves each dimension, so a 400x300 resource decodes as 200x150.
	    options.inSampleSize = 2;
	    
	    return BitmapFactory.decodeResource(resources, res, options);
	}
	
	public static Bitmap loadScaled(Resources resources, int res, final int width, final int height, final boolean sampled) {
		Bitmap bitmap = null;
		
		// Resource id 0 skips decoding, and the method returns null.
		if (res != 0) {
			Bitmap srcBitmap;
			
			if (sampled) {
				srcBitmap = decodeSampled(resources, res);
			} else {
				srcBitmap = BitmapFactory.decodeResource(resources, res);
			}
			
			// Scales to exactly width by height, so the aspect ratio isn't kept. A source that already
			// has that size comes back unchanged and is kept.
			bitmap = Bitmap.createScaledBitmap(srcBitmap, width, height, true);
			if (bitmap != srcBitmap) srcBitmap.recycle();
		}
		
		return bitmap;
	}
	
	public static Bitmap loadFileScaled(final String filePath, final int width, final int height) {
		Bitmap bitmap = null;
		
		if (filePath != null) {
		    BitmapFactory.Options options = new BitmapFactory.Options();
		    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		    options.inJustDecodeBounds = false;
		    options.inDither = false;
		    options.inScaled = false;
		    // Computing the sample size decodes the file's bounds first, so the file is read
		    // twice.
		    options.inSampleSize = computeSampleSize(filePath, width, height);
			
			bitmap = BitmapFactory.decodeFile(filePath, options);
		}
		
		return bitmap;
	}
	
	public static ScaleInfo measureResource(final Resources resources, final int res, final int width, final int height) {
		ScaleInfo si = new ScaleInfo();
		
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
	    BitmapFactory.decodeResource(resources, res, options);
		
		si.width = options.outWidth;
		si.height = options.outHeight;
		// The smaller ratio is used so the whole image fits: a 400x200 resource in a 100x100 box
		// gives min(0.25, 0.5) = 0.25.
		si.scale = Math.min((float) width / (float) si.width, (float) height / (float) si.height);
		
		return si;
	}
	
    protected static int computeSampleSize(final String filePath, final int viewWidth, final int viewHeight) {

    	// A null path or a non-positive target size falls back to sample size 1, meaning no
    	// subsampling.
    	if (filePath == null || viewWidth <= 0 || viewHeight <= 0) return 1;
    	
    	final BitmapFactory.Options options = new BitmapFactory.Options();

    	options.inJustDecodeBounds = true;
    	
	    BitmapFactory.decodeFile(filePath, options);
	    
	    final float widthRatio = (float) options.outWidth / (float) viewWidth;
	    final float heightRatio = (float) options.outHeight / (float) viewHeight;

	    // Rounds the smaller ratio down to a power of two. A 1000x800 file for a 300x300 view
	    // gives ratios 3.33 and 2.67; log2(2.67) is about 1.4, which floors to 1, so the sample
	    // size is 2. A file smaller than the view gives a ratio below 1 and a result of 0, which
	    // the decoder treats as 1.
	    return (int) Math.pow(2, (int) Math.floor(Math.log(Math.min(widthRatio, heightRatio))/Math.log(2)));
    }

}
