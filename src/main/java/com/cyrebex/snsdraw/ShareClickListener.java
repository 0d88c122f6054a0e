/*
 * Dialog button handler that shares the image at its path, then dismisses the dialog.
 */
package com.cyrebex.snsdraw;

import android.app.Activity;
import android.content.DialogInterface;

import java.io.File;

class ShareClickListener implements DialogInterface.OnClickListener {
	
	private final String filePath;
	private final Activity activity;
	private final ShareParams shareParams;
	
	ShareClickListener(String filePath, Activity activity, ShareParams shareParams) {
		this.filePath = filePath;
		this.activity = activity;
		this.shareParams = shareParams;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String localFilePath = filePath;
		
		// A path containing the app's internal files directory is reduced to its bare file name
		// before sharing, while other paths, such as external ones, are passed on whole. For
		// example, the files directory followed by /a.png becomes a.png.
		if (localFilePath.contains(activity.getFilesDir().getAbsolutePath())) {
			// file is on internal storage; strip path
			localFilePath = localFilePath.substring(localFilePath.lastIndexOf(File.separator)+1);
		} 
		// shareParams is dereferenced here, so it must not be null.
		ShareUtils.shareFileWithStorageMode(activity, localFilePath, shareParams, shareParams.storageMode);
		
		dialog.dismiss();
	}
}
