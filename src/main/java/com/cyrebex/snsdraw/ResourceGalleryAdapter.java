/*
 * Gallery adapter whose paths may be either numeric resource ids or file paths. Each view decodes
 * its own entry. A string that Integer.decode accepts is loaded as a drawable resource and, if
 * larger than the padded item, shrunk to fit inside it with its aspect ratio kept. Any other
 * string goes through BitmapLoader.loadFileScaled with power-of-two subsampling.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter that handles both resources and standard paths.
 *
 */
public class ResourceGalleryAdapter extends GalleryAdapter {

	public ResourceGalleryAdapter(Context context, String[] paths) {
		super(context, paths);
	}
	
	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView iv;

		if (convertView == null) {
			iv = new ImageView(context);

			iv.setLayoutParams(new Gallery.LayoutParams(this.itemWidth, this.itemHeight));
			iv.setScaleType(scaleType);
			iv.setBackgroundResource(backgroundRes);
			iv.setPadding(padding, padding, padding, padding);
		} else {
			iv = (ImageView) convertView;
		}
		
		final String path = paths[position];

		Bitmap bitmap = null;

		int resourceId = 0;
		boolean loadAsResource = false;

		try {
			// Integer.decode accepts decimal, 0x hex and leading-zero octal forms, so a file path
			// made only of digits would be read as a resource id.
			resourceId = Integer.decode(path);
			loadAsResource = true;
		} catch (NumberFormatException nfe) {
			// not a resource id; load as a file path
		}

		// This is the space inside the padding: a 200x200 item with padding 8 leaves 184x184.
		final int targetWidth = this.itemWidth - this.padding*2;
		final int targetHeight = this.itemHeight - this.padding*2;

		if (loadAsResource) {
				bitmap = BitmapFactory.decodeResource(parent.getResources(), resourceId);
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();

				if (width > targetWidth || height > targetHeight) {
					// Fit-inside scale: a 368x200 resource gives min(0.5, 0.92) = 0.5, so it
					// becomes 184x100. A resource that is already within bounds is not enlarged.
					float scale = Math.min(targetWidth / (float) width, targetHeight / (float) height);
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);

					// The full-size decode is freed once the scaled copy exists.
					bitmap.recycle();

					bitmap = scaledBitmap; // hand off scaled bitmap
				}
		} else {
			bitmap = BitmapLoader.loadFileScaled(paths[position], targetWidth, targetHeight);
		}
		
		iv.setImageDrawable(new BitmapDrawable(parent.getResources(), bitmap));

		return iv;
	}

}
