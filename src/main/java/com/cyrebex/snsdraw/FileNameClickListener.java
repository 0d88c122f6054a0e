/*
 * Handles the Save button of the file name dialog. It reads the typed name and shows a toast if
 * the name is empty. Otherwise it appends .png, refuses the name if that file exists, and else
 * exports the image through the given ImageExporter and toasts the saved path.
 */
package com.cyrebex.snsdraw;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.cyrebex.util.DialogUtils;

/*
 * For handling the filename prompt
 */
class FileNameClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final EditText nameField;

	private final ImageExporter imageExporter;
	
	FileNameClickListener(EditText nameField, Activity activity, ImageExporter imageExporter) {
		this.nameField = nameField;
		this.activity = activity;
		this.imageExporter = imageExporter;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name=nameField.getText().toString();
		// Only an exactly empty name is rejected, so a name of spaces passes on to be saved.
		if ((name == null) || (name.equals(""))) {
			//No name entered.
			Log.i(this.toString(), "Empty file name entered");
			DialogUtils.showToastBottom(activity, activity.getString(StringResources.filename_dlg_warning_needfilename));
		} else {
			// The extension is added before the existence check, so typing "a" checks and saves
			// "a.png".
			name += ".png";
			boolean found=DialogUtils.fileExists(activity, name);
			if (found) {
				DialogUtils.showToastBottom(activity, activity.getString(StringResources.filename_dlg_warning_fileexists));
			} else {
				String fullPath=imageExporter.exportImage(activity, name);
				StringBuilder builder=new StringBuilder(activity.getString(StringResources.message_file_saved));
				builder.append(": ");
				builder.append(fullPath);
				DialogUtils.showToastTop(activity, builder.toString());
			}
		}
	}
}
