/*
 * Lists saved ornament pictures in a gallery and opens the picked one in an image dialog that
 * carries this app's share details. The base gallery's hooks get a folder name and an item prefix.
 * The prefix matches the one BulbDecorator saves ornaments under.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.cyrebex.snsdraw.GalleryActivity;
import com.cyrebex.snsdraw.ImageDialog;

/**
 * Christmas ornament gallery.
 */
public class BulbGallery extends GalleryActivity
{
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
        // The short-circuit means the base handler runs only for items the helper rejects.
        return MenuHelper.handleMenuItem(this, item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onItemSelected(int pos)
    {
        String bitmapName = (String) gallery.getItemAtPosition(pos);
        ImageDialog.showImageDialog(this, bitmapName, ShareHelper.createShareInfo(this));
    }

    @Override
    protected String getDirectory()
    {
        return "ChristmasDesigner";
    }

    @Override
    protected String getItemPrefix()
    {
        return "ornament";
    }
}
