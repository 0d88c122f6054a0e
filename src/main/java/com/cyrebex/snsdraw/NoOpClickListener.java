/*
 * Dialog button handler with no action; the wallpaper prompt uses it for its cancel button.
 */
package com.cyrebex.snsdraw;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
