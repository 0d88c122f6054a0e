package com.cyrebex.rating;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Listener for the confirm button in the alert dialog that
 * asks the user if they want to rate the app.
 */
class RatingConfirmListener implements DialogInterface.OnClickListener
{
    RatingConfirmListener(Activity context, int storeType, String ean, String publisherName)
    {
        this.context = context;
        this.storeType = storeType;
        this.ean = ean;
        this.publisherName = publisherName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // This activity's package name is the product, and publisherName the default book number.
        RatingDialogs.openProductPage(context, storeType, context.getPackageName(), ean, publisherName);
    }

    private final Activity context;

    private final int storeType;

    private final String ean;

    private final String publisherName;
}
