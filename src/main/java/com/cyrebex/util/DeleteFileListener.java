/*
 * Deletes a file when the delete dialog's positive button is pressed, then reloads the host
 * activity if the delete worked. Files under the app's private files directory are removed by bare
 * name through Activity.deleteFile, and any other path is removed through java.io.File. The
 * activity, full path and bare name are all set by showDeleteFileDialog.
 */
package com.cyrebex.util;

import android.app.Activity;
import android.content.DialogInterface;

import java.io.File;

class DeleteFileListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final String fileName;
    private final String name;

    DeleteFileListener(final Activity activity, final String fileName, final String name) {
        this.activity = activity;
        this.fileName = fileName;
        this.name = name;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean result = false;
        try {
            // A substring test, not a prefix test: any path that contains the private directory's
            // absolute path is treated as a private file. Its bare name is then deleted, for
            // example "pic.png" from "<filesDir>/pic.png".
            if (fileName.contains(activity.getFilesDir().getAbsolutePath())) {
                result = activity.deleteFile(name);                
            } else {
                final File file = new File(fileName);
                result = file.delete();
            }
            
        } catch (Exception e) {
            // An exception leaves result false, so the activity is not restarted.
            DialogUtils.logError(activity, e);
        }
        if (result) {
            // Relaunching with the activity's own intent and finishing the current instance
            // rebuilds the screen without the deleted file.
            activity.startActivity(activity.getIntent());
            activity.finish();
        }
        // Runs on success, on failure and after an exception.
        dialog.dismiss();
    }
}
