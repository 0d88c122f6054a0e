/*
 * Activity where the user arranges ornaments over a background in a DragDropPanel, then saves the
 * result, shares it or sets it as wallpaper. onCreate takes the background from an intent extra or
 * a default. It then fills a Gallery with saved ornament file names followed by bundled bulb
 * resource ids, all held as strings, and restores any panel state kept across a configuration
 * change. Gallery taps reach selectGalleryItem through GalleryItemClickListener, which parses each
 * string back into a resource id or uses it as a file name.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;

import com.cyrebex.snsdraw.Defaults;
import com.cyrebex.snsdraw.DragDropPanel;
import com.cyrebex.snsdraw.FileLister;
import com.cyrebex.snsdraw.GalleryAdapter;
import com.cyrebex.snsdraw.LayerData;
import com.cyrebex.snsdraw.ResourceGalleryAdapter;
import com.cyrebex.snsdraw.ShareUtils;
import com.cyrebex.snsdraw.Sprite;
import com.cyrebex.snsdraw.WallpaperSetter;
import com.cyrebex.util.ResourceArrays;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeDecorator extends Activity
{
	/**
	 * Size factor given to every new Sprite, together with the panel's current width and height.
	 */
	protected float scale = 0.12f;
	protected DragDropPanel dragDropPanel;
	protected Gallery gallery;
	
	/**
	 * Used for gallery entries that don't parse as integers, that is, ornament file names from
	 * FileLister.
	 */
	private void addOrnament(String fileName)
	{
		dragDropPanel.addObject(Sprite.createFromFile(fileName, Defaults.unsetPoint, dragDropPanel.getWidth(), dragDropPanel.getHeight(), scale));
	}
	
	private void hideShareButton()
	{
		// The layout may not contain a share button, so it is null-checked.
		View shareButton = findViewById(R.id.titlebar_share);
		if (shareButton != null)
		{
			shareButton.setVisibility(View.GONE);
		}
	}
	
	public void shareTree()
	{
		// The picture is exported before saving. A picture that could not be written (a null path) is
		// not shared; saveImage shows its own message.
		String fileName = dragDropPanel.exportImage(this, "XmasTree.png");
		ShareUtils.saveImage(this, dragDropPanel, "tree", getString(R.string.message_tree_saved), getString(R.string.message_save_failed));
		if (fileName != null)
			ShareUtils.shareFileWithStorageMode(this, fileName, ShareHelper.createShareInfo(this), 1);
	}


	/**
	 * Used for gallery entries that parse as integers, that is, the bundled bulb resource ids.
	 */
	protected void addOrnament(int resId)
	{
		dragDropPanel.addObject(Sprite.createFromResource(this, resId, Defaults.unsetPoint,
				dragDropPanel.getWidth(), dragDropPanel.getHeight(), scale));
	}

	public void setWallpaper() 
	{
		// Nothing happens when the export returns null.
		String fileName = dragDropPanel.exportImage(this, "XmasTree.png");
		if (fileName != null)
		{
			// The exported name is taken as relative to the app's files directory, e.g. files dir
			// + "/" + "XmasTree.png".
			WallpaperSetter.showWallpaperPrompt(
					this, 
					1, 
					getFilesDir().getAbsolutePath() + File.separator + fileName, 
					false);
		}
	}

	/**
	 * Integer.decode accepts decimal, 0x/# hex and leading-zero octal. Bulb ids written by
	 * Integer.toString therefore parse back, while a file name throws NumberFormatException and
	 * takes the file route. For example, "12345" becomes resource 12345 and "ornament1.png" is
	 * loaded as a file. A file name made only of digits would be treated as a resource id.
	 */
	protected void selectGalleryItem(int position)
	{
		String s = (String) gallery.getItemAtPosition(position);
		boolean isResource = true;
		int resId = 0;
		try
		{
			resId = Integer.decode(s);
		}
		catch (NumberFormatException e)
		{
			isResource = false;
		}
		if (isResource)
		{
			addOrnament(resId);
		}
		else
		{
			addOrnament(s);
		}
		// Redraws so the new sprite appears at once.
		dragDropPanel.invalidate();
	}
	
	/**
	 * Used when the launching intent has no non-zero resource id extra.
	 */
	public int getDefaultBackground()
	{
		return R.drawable.im_tree_snowman;
	}
	
	public void saveTree()
	{
		ShareUtils.saveImage(this, dragDropPanel, "tree", getString(R.string.message_tree_saved), getString(R.string.message_save_failed));
	}
	
	@Override
	public void onAttachedToWindow()
	{
	    super.onAttachedToWindow();
	    Window window = getWindow();
	    if (window != null)
	    {
	        // Switches the window surface to 32-bit RGBA. getWindow can return null, so it is
	        // checked first.
	        window.setFormat(PixelFormat.RGBA_8888);
	    }
	}
	
	
	/**
	 * Takes a View so it fits the signature that the layout's android:onClick binding requires.
	 */
	public void onClickCloseInstructions(View view)
	{
		findViewById(R.id.dragdrop_instructions).setVisibility(View.GONE);
	}
	
	public void onClickReset(View view)
	{
		if (dragDropPanel != null)
		{
			dragDropPanel.clearObjects();
			dragDropPanel.invalidate();
		}
	}
	
	public void onClickSave(View view)
	{
		saveTree();
	}
	
	public void onClickShare(View view)
	{
		if (dragDropPanel != null)
		{
			shareTree();
		}
	}

	public void onClickWallpaper(View view)
	{
		if (dragDropPanel != null)
		{
			setWallpaper();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dragdrop_arranger);
		
		dragDropPanel = (DragDropPanel) findViewById(R.id.dragdrop_panel);
		
		// A missing extra and an extra of 0 both fall back to getDefaultBackground.
		int resId = getIntent().getIntExtra("INTENT_EXTRA_RESOURCE_IDS", 0);
		if (resId == 0)
		{
			resId = getDefaultBackground();
		}
		dragDropPanel.setBackground(resId);
		
        // Look up the Gallery by resource id.
		gallery = (Gallery) findViewById(R.id.dragdrop_gallery);
        // If the layout has no gallery, no ornaments are offered and no delete zone is set, but
        // state restore still runs.
        if (gallery != null)
        {
        	// Get the ornaments from the file system.
        	String[] ornaments = FileLister.listFiles(this, "ornament", "ChristmasDesigner");
        	// Get the bulb ornaments included with the app.
        	int[] bulbs = ResourceArrays.obtainResourceIds(this, R.array.sample_bulbs);
        	// Combine the two lists into one combined array.
        	List<String> list = new ArrayList<String>();
        	// File ornaments come first and bundled bulbs follow, so positions 0 to
        	// ornaments.length-1 are files.
        	list.addAll(Arrays.asList(ornaments));
        	for (int id : bulbs)
        	{
        		// Ids are stored as decimal strings so both kinds fit in one String array;
        		// selectGalleryItem tells them apart by parsing.
        		list.add(Integer.toString(id));
        	}
        	String[] combined = list.toArray(new String[0]);
        	
        	// Set the dimensions of the attached gallery adapter.
        	Resources r = getResources();
        	int itemWidth = r.getDimensionPixelSize(R.dimen.pickeritem_width);
        	int itemHeight = r.getDimensionPixelSize(R.dimen.pickeritem_height);
        	int padding = r.getDimensionPixelSize(R.dimen.pickeritem_padding);
        	// Set the gallery adapter with the combined list of ornaments.
        	GalleryAdapter galleryAdapter = 
            	new ResourceGalleryAdapter(this, combined); 
            galleryAdapter.setItemSize(itemWidth, itemHeight);
            galleryAdapter.setPadding(padding);
            galleryAdapter.setBackgroundRes(0);
            galleryAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
            gallery.setAdapter(galleryAdapter);
            gallery.setOnItemClickListener(new GalleryItemClickListener(this));
            // Starts near the middle of the file ornaments. For example, 5 files give (5+1)/2-1 =
            // 2, and 1 file gives (1+1)/2-1 = 0.
            int position = (ornaments.length + 1) / 2 - 1;
            gallery.setSelection(position);
        	
            dragDropPanel.setDeleteZoneView(findViewById(R.id.dragdrop_storagebox));
        }
        
		// Non-null only when the activity is recreated after a configuration change such as
		// rotation; the object is the one returned by onRetainNonConfigurationInstance.
		LayerData ld = (LayerData) getLastNonConfigurationInstance();
		if (ld != null)
		{
			dragDropPanel.loadState(ld);
		}
		
        // Any state other than MEDIA_MOUNTED hides share, including a read-only mount; save and
        // wallpaper stay available.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
        	hideShareButton();
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.xmasmenu_tree, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
	    int itemId = item.getItemId();
	    // Tree-only items are checked first, then the shared MenuHelper items, then the
	    // superclass.
	    if (R.id.menu_reset == itemId)
	    {
			// Passes null because onClickReset never reads its view.
			onClickReset(null);
			result = true;
		}
	    else if (R.id.menu_wallpaper == itemId)
	    {
	    	setWallpaper();
	    	result = true;
	    }
	    else if (MenuHelper.handleMenuItem(this, itemId))
	    {
	    	result = true;
	    }
	    else
	    {
	    	result = super.onOptionsItemSelected(item);
	    }
	    return result;
	}
	
	@Override
	public Object onRetainNonConfigurationInstance()
	{
		// Hands the panel's layer state to the next instance, which loads it in onCreate.
		return dragDropPanel.getState();
	}
}
