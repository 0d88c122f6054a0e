/*
 * Adapter that shows each icon resource id as a fixed-size image in a grid, with one item per
 * array entry.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter showing icon resources.
 *
 */
public class IconGridAdapter extends BaseAdapter {

	private final Context context;
	private final Integer[] icons;
	
	public IconGridAdapter(final Context context, final Integer[] icons) {
		this.context = context;
		this.icons = icons;
	}
	
	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		// Items expose no object and no stable id, so callers must go by position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView iv;

		if (convertView == null) {
			iv = new ImageView(context);
			// New views are 135 by 135 pixels with 8 pixel padding and are stretched to fit.
			// Recycled views keep these settings and only receive a new image.
			iv.setLayoutParams(new AbsListView.LayoutParams(135, 135));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setPadding(8, 8, 8, 8);
		} else {
			iv = (ImageView) convertView;
		}

		iv.setImageResource(icons[position]);

		return iv;
	}
}
