package com.cyrebex.snsdraw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.EditText;

import com.cyrebex.util.DialogUtils;
import com.cyrebex.util.IntentUtils;

import java.io.File;
import java.util.Date;

public class ShareUtils {
	
	/**
	 * Moves the app's private .png files to directory on external storage and returns how many
	 * moved.
	 */
	public static int moveToSdCard(Context context, String directory) {
		String[] extensionsToCheck={".png"};
		return DialogUtils.moveFilesToSdCard(context, directory, extensionsToCheck);
	}
	
	/**
	 * Concatenates with no separator: "pic_", "X", ".png" gives "pic_X.png". A null prefix throws,
	 * while a null middle or suffix is appended as the text "null".
	 */
	public static String joinParts(String prefix, CharSequence dateTime, String fileNameSuffix) {
		StringBuilder nameBuilder=new StringBuilder(prefix);
		nameBuilder.append(dateTime);
		nameBuilder.append(fileNameSuffix);
		return nameBuilder.toString();
	}

	/**
	 * Prompt for the target file name for the image.
	 * @param activity The current activity.
	 * @param imageExporter The panel that has the image in it now.
	 */
	public static void showFileNameDialog(Activity activity, ImageExporter imageExporter) {
		AlertDialog.Builder alert=new AlertDialog.Builder(activity);
		alert.setTitle(activity.getString(StringResources.filename_dlg_title));
		alert.setMessage(activity.getString(StringResources.filename_dlg_message));
		
		final EditText fileNameEdit=new EditText(activity);
		fileNameEdit.setSingleLine();
		fileNameEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
		alert.setView(fileNameEdit);
		alert.setIcon(DrawableResources.ic_menu_save);
		
		// The listener keeps the edit field and reads its text only when Save is pressed.
		alert.setPositiveButton(activity.getString(StringResources.filename_dlg_button_save), new FileNameClickListener(fileNameEdit, activity, imageExporter));
		alert.setNegativeButton(activity.getString(StringResources.filename_dlg_button_cancel), new NoOpDialogListener());
		alert.show();
	}
	
	/**
	 * Saves the image under a date-stamped file name, unless a file with that name exists.
	 * @param activity The calling Activity, for access to the context.
	 */
	public static void saveImage(Activity activity, ImageExporter imageExporter, String fileNamePrefix, String okMessage, String failMessage) {
		if (imageExporter == null) {
			Log.i(activity.toString(), "Cannot access panel to save image from");
			DialogUtils.showToastTop(activity, failMessage);
		} else {
			// The name is the prefix, a 24-hour timestamp to the second, then .png, so two saves in
			// the same second yield the same name.
			String newImageFileName=joinParts(fileNamePrefix, DateFormat.format("yyyy-MM-dd_HH-mm-ss", new Date()), ".png");
			boolean found=DialogUtils.fileExists(activity, newImageFileName);
			if (!found) {
				String fullPath=imageExporter.exportImage(activity, newImageFileName);
				// A null path from exportImage counts as a failed save.
				if (fullPath == null) {
					DialogUtils.showToastTop(activity, failMessage);
				} else {
					DialogUtils.showToastTop(activity, okMessage);
				}
			}
		}
	}
	
	// METHODS RELATED TO A SHARE MENU ITEM
	
	/**
	 * Shares the file from external storage, copying it there first if needed.
	 * @param context The context.
	 * @param drawingFileName The name of the file to share.
	 * @param shareParams The parameters for building the destination Activity.
	 */
	protected static void shareFile(Context context, String drawingFileName, ShareParams shareParams) {
		String drawingFileWithShareFileName=drawingFileName;

		String subjectText=null;
		String bodyText=null;
		
		String state=android.os.Environment.getExternalStorageState();
		
		// Without mounted external storage, nothing is copied and only the failure message is
		// shown.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			//External memory card is available
			File memoryPath=android.os.Environment.getExternalStorageDirectory();
			// Files whose path already contains the external storage directory are shared in
			// place. Others are copied into shareParams.folder first, and a null copy result is
			// reported as failure.
			if (!drawingFileWithShareFileName.contains(memoryPath.getAbsolutePath())) {
				//Copy the file to external storage before sharing.
				drawingFileWithShareFileName=DialogUtils.copyToExternalStorage(context, drawingFileName, shareParams.folder);
			}
			subjectText=shareParams.subject;
			bodyText=shareParams.body;

			if (drawingFileWithShareFileName == null) {
				DialogUtils.showLinkifiedMessage(context, context.getString(StringResources.share_fail));
			} else {
				IntentUtils.shareFile(context, drawingFileWithShareFileName,subjectText, bodyText);
			}
		} else {
			//No memory card available
			DialogUtils.showLinkifiedMessage(context, context.getString(StringResources.share_fail));
		}
	}

	/**
	 * Shares the file, choosing the storage used for it.
	 * @param context The context.
	 * @param drawingFileName The name of the file to share.
	 * @param shareParams The parameters for constructing the message to share.
	 * @param storageOption The storage mode; 3 selects the media folder when it is available.
	 */
	public static void shareFileWithStorageMode(Context context, String drawingFileName, ShareParams shareParams, int storageOption) {
		// Any option other than 3, or a missing media folder, falls back to external storage.
		if ((3 == storageOption) && DialogUtils.mediaFolderExists(context)) {
			shareFileInternal(context, drawingFileName, shareParams);
		} else {
			//Storage in the external disk (default)
			shareFile(context, drawingFileName, shareParams);
		}
	}

	/**
	 * Shares the file after copying it to the media folder.
	 * @param context The context.
	 * @param drawingFileName The name of the file to share.
	 * @param shareParams The parameters for constructing the message to share.
	 */
	protected static void shareFileInternal(Context context, String drawingFileName, ShareParams shareParams) {
		// There is no storage-state check here, and a null copy result gets the short failure text
		// rather than share_fail.
		String drawingFileWithShareFileName=DialogUtils.copyToMediaFolder(context, drawingFileName, shareParams.folder);
		String subjectText=shareParams.subject;
		String bodyText=shareParams.body;

		if (drawingFileWithShareFileName == null) {
			DialogUtils.showLinkifiedMessage(context, context.getString(StringResources.share_fail_short));
		} else {
			IntentUtils.shareFile(context, drawingFileWithShareFileName, subjectText, bodyText);
		}
	}
}
