/*
 * Handles a dialog button press by doing nothing, so the button only closes the dialog, as
 * AlertDialog buttons do by themselves.
 */
package com.cyrebex.util;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
