/*
 * Gallery screen for saved tree pictures, built on GalleryActivity. It supplies the directory and
 * file prefix to list, shows a tree-specific message, and opens a tapped picture in an image
 * dialog along with the app's share info. Menu items go to MenuHelper first, then to the
 * superclass.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.cyrebex.snsdraw.GalleryActivity;
import com.cyrebex.snsdraw.ImageDialog;

public class TreeGallery extends GalleryActivity
{
	@Override
	protected void onItemSelected(int position)
	{
		// Gallery items are file names held as strings and are passed straight to the dialog.
		String fileName = (String) gallery.getItemAtPosition(position);
		ImageDialog.showImageDialog(this, fileName, ShareHelper.createShareInfo(this));
	}

	@Override
	protected String getDirectory()
	{
		return "ChristmasDesigner";
	}

	@Override
	protected String getItemPrefix()
	{
		// Same "tree" prefix that TreeDecorator passes to ShareUtils.saveImage; keep the two in
		// step.
		return "tree";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The field is looked up after super.onCreate and may be missing, so it is null-checked.
		TextView messageField = (TextView) findViewById(R.id.gallery_message_field);
		if (messageField != null)
		{
			messageField.setText(R.string.gallery_message_tree);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.xmasmenu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
	    int resourceId = item.getItemId();
	    if (MenuHelper.handleMenuItem(this, resourceId))
	    {
	    	result = true;
	    }
	    else
	    {
	    	result = super.onOptionsItemSelected(item);
	    }
	    return result;
	}
}
