/*
 * Forwards a positive-button press to the dialog's ConfirmDialogSpec and then closes the dialog.
 */
package com.cyrebex.util;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final ConfirmDialogSpec model;

    ConfirmClickListener(final ConfirmDialogSpec model) {
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The spec's callback runs before the dismiss, so it still sees the dialog open.
        model.onConfirm();
        dialog.dismiss();
    }
}
