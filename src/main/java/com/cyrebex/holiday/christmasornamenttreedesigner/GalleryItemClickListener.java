/*
 * Forwards each tap on a gallery item to the decorator activity, passing only the tapped position;
 * the tapped view and row id are ignored.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
	final TreeDecorator decorator;
	
	GalleryItemClickListener(TreeDecorator decorator)
	{
		this.decorator = decorator;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{
		decorator.selectGalleryItem(position);
	}
}
