/*
 * Builds the rate-this-app prompt and routes store requests to StoreLauncher, passing this class's
 * fixed publisher strings, seller id and display name. A confirm click reaches openProductPage
 * through RatingConfirmListener. In openStoreOrAppWall, store type 3 opens the NookAppWall
 * activity instead of going to StoreLauncher.
 */
package com.cyrebex.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.cyrebex.nook.NookAppWall;
import com.cyrebex.store.StoreLauncher;
import com.cyrebex.util.DialogUtils;

public class RatingDialogs
{
    /**
     * Show an alert dialog asking the customer if they want to rate the app.
     */
    public static void showRatingDialog(Activity context, int storeType, int iconId, String ean, String publisherName)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(AppStrings.sns_rating_title);
        builder.setMessage(AppStrings.sns_rating_message);
        builder.setIcon(iconId);
        // The confirm listener opens the product page for this activity's package, and the defer
        // listener does nothing.
        builder.setPositiveButton(AppStrings.sns_button_label_confirm, new RatingConfirmListener(context, storeType, ean, publisherName));
        builder.setNegativeButton(AppStrings.sns_button_label_defer, new DeferClickListener());
        // Cancelable, so Back closes the prompt without calling either listener.
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Open the store for the given type. Or for B&N, show their app wall.
     */
    public static void openStoreOrAppWall(Context context, int storeType)
    {
        if (storeType == 3)
        {
            // Open the B&N app wall.
            Intent intent = new Intent(context, NookAppWall.class);
            try
            {
                context.startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                // If the app wall activity cannot be started, the user gets the store's not-found
                // message built around APP_NAME.
                DialogUtils.showLinkifiedMessage(context, StoreLauncher.buildNotFoundMessage(context, APP_NAME));
            }
        }
        else
        {
            StoreLauncher.openStoreByType(context, storeType, PUBLISHER_NAME_SEARCHABLE, PUBLISHER_NAME_ENCODED, SELLER_ID, APP_NAME);
        }
    }

    /**
     * Open the store page of the given product.
     */
    public static void openProductPage(Context context, int storeType, String packageName, String ean, String defaultBookNum)
    {
        // APP_NAME is passed last, so it is the name StoreLauncher shows in its not-found dialog.
        StoreLauncher.openProductPage(context, storeType, packageName, ean, defaultBookNum, SELLER_ID, APP_NAME);
    }

    /**
     * Already percent-encoded, so it can be appended to a store URI unchanged.
     */
    private static final String PUBLISHER_NAME_SEARCHABLE = "%22Example%20Apps%22";

    private static final String PUBLISHER_NAME_ENCODED = "Example%20Apps%2C%20LLC";

    private static final String SELLER_ID = "YOUR_SELLER_ID";

    private static final String APP_NAME = "Example Apps";
}
