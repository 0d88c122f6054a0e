package com.cyrebex.snsdraw;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click handler for selecting an item in the picker.
 */
class AssetPickerClickListener implements AdapterView.OnItemClickListener {
	final AssetPickerActivity activity;
	
	AssetPickerClickListener(AssetPickerActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Pass the data of the selected item to the activity.
	 */
	@Override
	public void onItemClick(AdapterView aView, View view, int p, long id) {
		// The grid position indexes pickerData directly. This holds because the grid shows
		// pickerIcons in the same order.
		activity.onPickerSelected(activity.pickerData[p]);
	}
}
