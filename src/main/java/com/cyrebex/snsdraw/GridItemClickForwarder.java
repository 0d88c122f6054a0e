/*
 * Forwards a grid item click to the gallery activity as the item's position; the clicked view and
 * the id are ignored.
 */
package com.cyrebex.snsdraw;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click listener for the gallery view.
 * @see GalleryActivity
 */
class GridItemClickForwarder implements AdapterView.OnItemClickListener {
	
	final GalleryActivity picker;
	
	GridItemClickForwarder(GalleryActivity picker) {
		this.picker = picker;
	}
	
	@Override
	public void onItemClick(AdapterView aView, View view, int p, long id) {
		picker.onItemSelected(p);
	}
}
