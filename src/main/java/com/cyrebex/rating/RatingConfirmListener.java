package com.cyrebex.rating;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Listener for the confirm button in the alert dialog that
 * asks the user if they want to rate the app.
 */
class RatingConfirmListener implements DialogInterface.OnClickListener
{
    RatingConfirmListener(Activity context, int storeType, String publisherUID, String publisherName)
    {
        this.context = context;
        this.storeType = storeType;
        this.publisherUID = publisherUID;
        this.publisherName = publisherName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Passes this activity's package name as the product, publisherUID as the ean and
        // publisherName as the default book number. That is the parameter order
        // openStoreWithSearch expects.
        RatingDialogs.openStoreWithSearch(context, storeType, context.getPackageName(), publisherUID, publisherName);
    }

    private final Activity context;

    private final int storeType;

    private final String publisherUID;

    private final String publisherName;
}
