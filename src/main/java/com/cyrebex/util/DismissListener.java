/*
 * Closes the dialog whose button was pressed; showLinkifiedMessage uses it for its OK button.
 */
package com.cyrebex.util;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
