/*
 * Shares a file through the system chooser. shareFile turns a path into a File, and sendFileIntent
 * builds a send intent carrying the file as a stream and launches a chooser titled from
 * StringIds.sns_sendto_prompt. Both methods catch every exception and log it through
 * DialogUtils.logError instead of throwing.
 */
package com.cyrebex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class IntentUtils {

    private static void sendFileIntent(final Context context, final File file, String subject, String message) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("image/*");
            emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            if (subject != null) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            } // if
            if (message != null) {
                // The message is put under both the "sms_body" key and EXTRA_TEXT, so messaging
                // and mail apps can each find it. A null message adds neither.
                emailIntent.putExtra("sms_body", message);
                emailIntent.putExtra(Intent.EXTRA_TEXT, message);
            } // if
            // The chosen app's activity is not kept in the history stack once the user leaves it.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Failures such as no app being able to handle the intent end up in the catch block
            // and are only logged.
            context.startActivity(Intent.createChooser(emailIntent, context.getString(StringIds.sns_sendto_prompt)));
        } catch (Exception eError) {
            DialogUtils.logError(context, eError);
        }
    }

    public static void shareFile(final Context context, final String fileName, String subject, String message) {
        try {
            // Creating the File does not check that the path exists.
            File file = new File(fileName);
            sendFileIntent(context, file, subject, message);
        } catch (Exception eError) {
            DialogUtils.logError(context, eError);
        }
    }


}
