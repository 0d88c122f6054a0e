/*
 * Forwards a negative-button press to the dialog's ConfirmDialogSpec and then closes the dialog.
 */
package com.cyrebex.util;

import android.content.DialogInterface;

class DenyClickListener implements DialogInterface.OnClickListener {
	private final ConfirmDialogSpec model;
	DenyClickListener(final ConfirmDialogSpec model) {
		this.model = model;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Called only for the button. Cancelling with back or an outside touch does not reach
		// onCancel, because no cancel listener is set.
		model.onCancel();
		dialog.dismiss();
	}
}
