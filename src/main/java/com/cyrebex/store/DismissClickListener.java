package com.cyrebex.store;

import android.content.DialogInterface;

/**
 * OnClickListener that simply dismisses the dialog.
 */
class DismissClickListener implements DialogInterface.OnClickListener
{
    /**
     * Closes the dialog whichever button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
};
