/*
 * Builds the text and parameters used to share a picture, and opens the rating dialog.
 * createShareInfo bundles a fixed name, a title string and the share message into ShareParams.
 * Both createShareInfo and MenuHelper pass store code 1.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Activity;
import android.content.Context;

import com.cyrebex.rating.Constants;
import com.cyrebex.rating.RatingDialogs;
import com.cyrebex.snsdraw.ShareParams;

public class ShareHelper 
{
	public static ShareParams createShareInfo(Activity activity)
	{
		// The same "ChristmasDesigner" name is also used by TreeGallery.getDirectory, the
		// FileLister call in TreeDecorator, and moveToSdCard in MenuHelper; keep them equal.
		return new ShareParams(
				"ChristmasDesigner",
				activity.getString(R.string.share_message_title),
				getShareMessage(activity, 1),
				1);
	}

	/**
	 * Builds the text from the prefix string, a space and a store link chosen by appStore (1, 2 or
	 * 3). Any other code gets the plain share_message with no link. For example, createShareInfo
	 * passes 1, which gives prefix + " " + the code-1 link.
	 */
	public static String getShareMessage(Context context, int appStore)
	{
		StringBuilder sb = new StringBuilder();
		// Amazon Appstore
		if (appStore == 2)
		{
			sb.append(context.getString(R.string.share_message_prefix));
			sb.append(" ");
			sb.append("http://www.amazon.com/gp/mas/dl/android?p=com.cyrebex.holiday.christmasornamenttreedesigner");
		}
		// Google Play
		else if (appStore == 1)
		{
			sb.append(context.getString(R.string.share_message_prefix));
			sb.append(" ");
			sb.append("http://play.google.com/store/apps/details?id=com.cyrebex.holiday.christmasornamenttreedesigner");
		}
		// Nook store
		else if (appStore == 3)
		{
			sb.append(context.getString(R.string.share_message_prefix));
			sb.append(" ");
			sb.append("http://nookdeveloper.barnesandnoble.com/tools/dev/linkManager/");
			sb.append("YOUR_NOOK_EAN");
		}
		else
		{
			sb.append(context.getString(R.string.share_message));
		}
		return sb.toString();
	}

	/**
	 * Passes the launcher icon and publisher name along with the store code.
	 */
	public static void showRatingDialog(Activity activity, int appStore) 
	{
		RatingDialogs.showRatingDialog(activity, appStore, R.drawable.ic_launcher_bulb_designer, "YOUR_NOOK_EAN", Constants.publisherName);
	}

}
