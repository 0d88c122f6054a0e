/*
 * Static helpers that map an options-menu item id to an action shared by the tree and gallery
 * screens. The actions are rating, opening the store listing, showing the about text, moving the
 * app to external storage, and switching screens. Switching starts the other activity and finishes
 * the current one, so the two screens replace each other.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Activity;
import android.content.Intent;

import com.cyrebex.rating.RatingDialogs;
import com.cyrebex.snsdraw.ShareUtils;
import com.cyrebex.util.DialogUtils;

public class MenuHelper 
{
	
	public static void launchGallery(Activity activity)
	{		
		Intent intent = new Intent(activity, BulbGallery.class);
		// CLEAR_TOP removes any activities above an existing gallery instance, and NO_HISTORY
		// keeps the gallery off the back stack once the user leaves it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * Returns false for any id it doesn't handle, so callers can fall back to their own or the
	 * superclass handling.
	 */
	public static boolean handleMenuItem(Activity activity, int id) 
	{
		boolean success;
		if (R.id.menu_rate_app == id)
		{
			ShareHelper.showRatingDialog(activity, 1);
			success = true;
	    }
		else if (R.id.menu_gallery == id)
		{
			launchGallery(activity);
			success = true;
		}
		else if (R.id.menu_tree == id)
		{
			launchTree(activity);
			success = true;
		}
		else if (R.id.menu_move_to_sd == id)
		{
			ShareUtils.moveToSdCard(activity, "ChristmasDesigner");
			success = true;
		}
		else if (R.id.menu_about == id)
	    {
			DialogUtils.showLinkifiedMessage(activity, activity.getString(R.string.about_dlg_message));
			success = true;
	    }
		else if (R.id.menu_otherapps == id)
	    {
	    	RatingDialogs.openStoreOrAppWall(activity, 1);
	    	success = true;
	    }
		else
		{
			success = false;
		}
		return success;
	}

	/**
	 * Uses only CLEAR_TOP, so, unlike the gallery, the tree screen stays on the back stack.
	 */
	public static void launchTree(Activity activity) 
	{		
		Intent intent = new Intent(activity, TreeDecorator.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
