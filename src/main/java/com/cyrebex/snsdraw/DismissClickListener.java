/*
 * Dialog button handler whose only action is to dismiss the clicked dialog.
 */
package com.cyrebex.snsdraw;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
