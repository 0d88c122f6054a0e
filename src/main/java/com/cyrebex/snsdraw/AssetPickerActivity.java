package com.cyrebex.snsdraw;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.cyrebex.util.ResourceArrays;

/**
 * Class for picker based activities.
 */
public class AssetPickerActivity extends Activity {

	protected Integer[] pickerIcons;

	protected int[][] pickerData;

	/**
	 * Load the icons and data for the picker.
	 */
	protected void loadPickerData() {
		
		int[] entries = ResourceArrays.obtainResourceIds(this, getPickerListResId());

		int numItems = entries.length;
		
		pickerIcons = new Integer[numItems];
		// Each row is replaced below by the array read for that entry.
		pickerData = new int[numItems][5];
		
		int[] scratch;
		
		for (int i=0; i<numItems; i++) {
			scratch = ResourceArrays.obtainResourceIds(this, entries[i]);
			// Every entry's array needs at least six ids; index 5 is the icon shown in the grid.
			pickerIcons[i] = scratch[5];
			pickerData[i] = scratch;
		}
	}
	
	/**
	 * Handle picker selection; by default, do nothing.
	 * @param selection The resource identifiers of the selected item.
	 */
	protected void onPickerSelected(int[] selection) {}
	
	/**
	 * Return the resource id of a list resource to use for the picker.
	 * 
	 * @return resource id of a list resource.
	 */
	protected int getPickerListResId() {
		// Subclasses override this to show a different list.
		return ListResources.picker_list;
	}
	
	protected int getLayoutResId(){
		return LayoutResources.asset_picker;
	}
	
	@Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();

        if (window != null) {
            // Asks for a 32-bit window format once the window exists.
            window.setFormat(PixelFormat.RGBA_8888);
        }
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		// Must run before the adapter is built, since the adapter takes pickerIcons.
		loadPickerData();
		
		GridView gv = (GridView) findViewById(IdResources.picker_gridview);
		gv.setAdapter(new IconGridAdapter(this, pickerIcons));
		gv.setOnItemClickListener(new AssetPickerClickListener(this));
	}

}
