/*
 * Static helpers for dialogs, toasts, logging and file copying for Android activities. The copy
 * path runs copyToExternalStorage, which checks the storage state, then copyFileToDirectory, which
 * does the channel copy. Each step returns the destination path, or null on failure.
 * moveFilesToSdCard chains listFiles, extension filters and that copy path. It deletes a private
 * file only after its copy returned a path. The dialog helpers build AlertDialogs whose buttons
 * are wired to the package's listener classes, and they show each dialog before returning it.
 */
package com.cyrebex.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;

public class DialogUtils {

    //
    // SD card file utils
    //

    /**
     * Move all files ending with any of the extensions to the indicated folder on the SD card
     */
    public static int moveFilesToSdCard(Context context, String sdCardFolder, String[] fileExtensions) {
        // A name that matches two extensions is listed twice. Its second copy finds the private
        // file already deleted, fails, and is not counted.
        ArrayList<String> files = new ArrayList<String>();
        File filesystem = context.getFilesDir();
        String filesDir = filesystem.getAbsolutePath();
        for (String extension : fileExtensions) {
            FilenameFilter filter = extensionFilter(extension);
            String[] list = listFiles(context, filesDir, filter);
            files.addAll(Arrays.asList(list));
        } // for

        int moved = 0;
        for (String aFile : files) {
            // The three-argument overload reads the app-private file of that name.
            String copiedFile = DialogUtils.copyToExternalStorage(context, aFile, sdCardFolder);
            if (copiedFile != null) {
                moved++;
                // The source is deleted only after a copy that returned a path. For example, with
                // 3 matches and 2 successful copies, 2 files are deleted and the toast ends in "
                // 2".
                context.deleteFile(aFile);
            } // if
        } // for

        // Report the copy
        String message = context.getString(StringIds.sns_message_moved_to_sd) + " " + moved;
        showToastTop(context, message);
        return moved;
    }

    //
    // Dialogs
    //

    public static Dialog showConfirmDialog(final Activity hostActivity, ConfirmDialogSpec model) {
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(hostActivity);

        confirmBuilder.setTitle(model.getTitle());
        confirmBuilder.setMessage(model.getMessage());
        confirmBuilder.setIcon(model.getIconResId());

        // set two option buttons
        confirmBuilder.setPositiveButton(model.getPositiveLabel(), new ConfirmClickListener(model));
        confirmBuilder.setNegativeButton(model.getNegativeLabel(), new DenyClickListener(model));

        // Back or an outside touch closes the dialog without calling either spec callback.
        confirmBuilder.setCancelable(true);
        Dialog confirmDialog = confirmBuilder.create();
        confirmDialog.show();
        return confirmDialog;

    }

    public static Dialog showDeleteFileDialog(final Activity activity, final String fileName) {
        // Keeps the text after the last separator, so "/a/b/pic.png" gives "pic.png". A name with
        // no separator gives index -1 + 1 = 0, the whole string.
        final String name = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(activity);
        confirmBuilder.setTitle(StringIds.sns_message_delete_file_prompt);
        confirmBuilder.setMessage(name);
        confirmBuilder.setIcon(Drawables.ic_menu_delete);

        // set two option buttons
        confirmBuilder.setPositiveButton(StringIds.sns_button_label_delete, new DeleteFileListener(activity, fileName, name));
        confirmBuilder.setNegativeButton(android.R.string.cancel, new CancelListener());

        confirmBuilder.setCancelable(true);
        Dialog confirmDialog = confirmBuilder.create();
        confirmDialog.show();
        return confirmDialog;
    }

    //
    // File utils
    //

    public static FilenameFilter extensionFilter(final String fileExtension) {
        return new ExtensionFilter(fileExtension);
    }

    public static FilenameFilter prefixSuffixFilter(final String fileNamePrefix, final String fileExtension) {
        return new PrefixSuffixFilter(fileNamePrefix, fileExtension);
    }

    public static String copyToExternalStorage(Context context, String srcFileName, String destFolder) {
        return copyToExternalStorage(context, srcFileName, null, destFolder);
    }

    public static String copyFileToDirectory(Context context, String destFileName, String sourcePath, String destDir) {
        // The returned path is built before any I/O and is reset to null if the copy fails.
        String path = destDir + File.separator + destFileName;
        try {
            File destination = new File(destDir);
            if (!destination.exists()) {
                // A failed mkdirs is only logged. The output stream then fails to open and the
                // method returns null.
                if (!destination.mkdirs()) {
                    Log.i(context.toString(), "Failed to create directory " + destination.getAbsolutePath());
                }
            }

            // With no sourcePath the source is the app-private file of the same name. Otherwise
            // the named path is read, but the copy is still named destFileName.
            // Both channels are closed, also when the copy fails.
            try (FileChannel src = (sourcePath == null) ? context.openFileInput(destFileName).getChannel() : new FileInputStream(sourcePath).getChannel();
                 FileChannel dst = new FileOutputStream(path).getChannel()) {
                // Copies from position 0 for the full source size, so an existing destination is
                // overwritten from its start.
                dst.transferFrom(src, 0, src.size());
            }
        } catch (FileNotFoundException e) {
            logError(context, e);
            path = null;
        } catch (IOException e) {
            logError(context, e);
            path = null;
        }
        return path;
    }

    /**
     * Log error
     */
    public static void logError(Context context, final Exception error) {
        // The context's toString() serves as the log tag.
        Log.e(context.toString(), "error: " + error.toString(), error);
    }

    //
    // Notification utils
    //

    /**
     * Display a toast at the bottom of the window
     */
    public static void showToastBottom(final Context context, String message) {
        // Uses the long duration; showToastTop uses the short one.
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static void logIf(final String tag, final String message, boolean enabled) {
        if (enabled) {
            // Logs at info level only when enabled is true.
            Log.i(tag, message);
        } // if
    }

    public static boolean mediaFolderExists(Context context) {
        // The context is not used; only the fixed root path "/media" is checked.
        File file = new File("/media");
        return file.exists();
    }

    //
    // File List Utils
    //

    /**
     * Get list of file names in the given directory that match the filter
     */
    public static String[] listFiles(Context context, final String absoluteDir, final FilenameFilter filter) {
        // Stays null when the folder is missing, is not a directory, or raises SecurityException.
        // Callers get null, not an empty array, in those cases.
        String[] fileList = null;
        try {
            File imageFolder = new File(absoluteDir);
            if (imageFolder.exists() && imageFolder.isDirectory()) {
                fileList = imageFolder.list(filter);
            }
        } catch (SecurityException e) {
            logError(context, e);
        }
        return fileList;
    }

    /**
     * Copy file to a folder under /media
     */
    public static String copyToMediaFolder(Context context, String destFileName, String destDir) {
        // sourcePath is null, so the app-private file named destFileName is copied into
        // "/media/<destDir>".
        return copyFileToDirectory(context, destFileName, null, "/media" + File.separator + destDir);
    }

    public static void showToastTop(final Context context, String message) {
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
        toast.show();
    }

    public static String copyToExternalStorage(Context context, String destFileName, String sourcePath, String destDir) {
        String result = null;
        // destDir is taken relative to the external storage root, so "pics" becomes "<root>/pics".
        String path = Environment.getExternalStorageDirectory() + File.separator + destDir;
        String state = Environment.getExternalStorageState();

        // Only the fully mounted state passes. A read-only or missing card returns null with an
        // error logged.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            result = copyFileToDirectory(context, destFileName, sourcePath, path);
        } else {
            Log.e(context.toString(), "Invalid SD storage state: " + state);
        }
        return result;
    }

    public static boolean fileExists(final Context context, String fileName) {
        boolean result = false;
        try {
            // Checks only the app-private file store, by opening the file and closing it again.
            FileInputStream istr = context.openFileInput(fileName);
            if (istr != null) {
                istr.close();
                result = true;
            } // if
        } catch (FileNotFoundException eError) {
            // File does not exist
        } catch (Exception eError) {
            logError(context, eError);
        }
        return result;
    }

    /**
     * Display a modal dialog with the indicated message linkified
     */
    public static Dialog showLinkifiedMessage(Context context, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so only the OK button closes the dialog.
        builder.setCancelable(false);

        final SpannableString msgText = new SpannableString(message);
        // Linkify marks URLs, addresses and the like in the spannable before it becomes the
        // dialog's message.
        Linkify.addLinks(msgText, Linkify.ALL);
        builder.setMessage(msgText);
        builder.setPositiveButton(context.getString(StringIds.sns_button_label_ok), new DismissListener());
        final Dialog dialog = builder.create();
        dialog.show();

        // The message view exists only once the dialog has been shown, so the lookup comes after
        // show().
        final TextView linkifiedMessage = (TextView) dialog.findViewById(android.R.id.message);
        if (linkifiedMessage != null) {
            // Without a link movement method the marked spans would not react to taps.
            linkifiedMessage.setMovementMethod(LinkMovementMethod.getInstance());
            linkifiedMessage.setLinksClickable(true);
            linkifiedMessage.setAutoLinkMask(Linkify.ALL);
        }
        return dialog;
    }

}
