/*
 * Dialog button handler that opens the delete-file dialog for the path it was built with. It then
 * dismisses the dialog that was clicked, so the delete dialog is shown before this one closes.
 */
package com.cyrebex.snsdraw;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyrebex.util.DialogUtils;

class DeleteClickListener implements DialogInterface.OnClickListener {
		
	private final Activity activity;
	private final String filePath;

	DeleteClickListener(Activity activity, String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}
		
	@Override
	public void onClick(DialogInterface dialog, int which) {
		DialogUtils.showDeleteFileDialog(activity, filePath);
		dialog.dismiss();
	}
}
