/*
 * Dialog click listener that ignores every click, for buttons needing no action.
 */
package com.cyrebex.snsdraw;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }

}
