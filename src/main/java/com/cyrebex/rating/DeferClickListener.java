/*
 * Negative-button listener for the rating prompt; clicking it does nothing further.
 */
package com.cyrebex.rating;

import android.content.DialogInterface;

/**
 * Do nothing.
 */
class DeferClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
