package com.cyrebex.snsdraw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapter extends BaseAdapter {

	protected final Context context;
	protected final String[] paths;
	
	protected int itemWidth = 200;
	protected int itemHeight = 200;
    protected int padding = 8; // user can override
    
    /**
     * The scale type to be applied to image items in the gallery. Defaults to {@link android.widget.ImageView.ScaleType#CENTER_INSIDE}.
     *
     * @see android.widget.ImageView.ScaleType
     */
    protected ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    
    /** 
     * Item background; defaults to the first attribute of the Gallery styleable.
     */
	protected int backgroundRes;
	
	public GalleryAdapter(Context context, String[] paths) {
		this.context = context;
		this.paths = paths;
		
		TypedArray a = this.context.obtainStyledAttributes(StyleableResources.Gallery);
		// Resource id of attribute 0, or 0 if it is unset; setBackgroundResource(0) leaves no
		// background.
		backgroundRes = a.getResourceId(0, 0);
		a.recycle();
	}
	
	public void setPadding(int padding) {
		this.padding = padding;
	}
	
	public void setItemSize(int width, int height) {
		this.itemWidth = width;
		this.itemHeight = height;
	}

	/**
	 *  Defaults to {@link android.widget.ImageView.ScaleType#CENTER_INSIDE}.
	 *
	 * @param scaleType
	 * The scale type to apply to items in the gallery.
	 */
	public void setScaleType(final ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	public void setBackgroundRes(int backgroundRes) {
		this.backgroundRes = backgroundRes;
	}

	@Override
	public int getCount() {
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		return paths[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView iv;

		if (convertView == null) {
			
			iv = new ImageView(context);

			// Size, scale type, background and padding are applied only when a view is created.
			// Setters affect views made afterwards.
			iv.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
			iv.setScaleType(scaleType);
			iv.setBackgroundResource(backgroundRes);
			iv.setPadding(padding, padding, padding, padding);
		} else {
			iv = (ImageView) convertView;
		}

		// Decoded on every call, recycled views included. The target excludes padding: 200 minus
		// 2×8 gives 184x184.
		final Bitmap bitmap = BitmapLoader.loadFileScaled(paths[position], itemWidth-padding*2, itemHeight-padding*2);

		iv.setImageDrawable(new BitmapDrawable(bitmap));

		return iv;
	}
}
