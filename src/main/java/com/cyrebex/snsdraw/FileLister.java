/*
 * Collects absolute paths of files whose names match an optional prefix and a suffix. It searches
 * the app's internal files directory and a named folder on external storage. listAllFiles merges
 * the two lists, internal entries first. Each helper asks DialogUtils.listFiles for bare names and
 * then prefixes each name with its root directory. listFiles narrows the search to .png files.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.os.Environment;

import com.cyrebex.util.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileLister {

	public static String[] listFiles(final Context context, final String prefix, final String externalRoot) {
		return listAllFiles(context, prefix, ".png", externalRoot);
	}

	public static String[] listAllFiles(final Context context, final String prefix, final String suffix, final String externalRoot) {
		final String[] internal = listInternalFiles(context, prefix, suffix);
		final String[] external = listExternalFiles(context, prefix, suffix, externalRoot);
		
		List<String> allFiles = new ArrayList<String>();
		
		// Either side may be null, for example when external storage isn't mounted. A null list
		// adds nothing, so the result is never null but may be empty.
		if (internal != null) allFiles.addAll(Arrays.asList(internal));
		if (external != null) allFiles.addAll(Arrays.asList(external));
		
		return allFiles.toArray(new String[0]);
	}

	private static String[] listInternalFiles(final Context context, final String prefix, final String suffix) {
		final String internalRoot = context.getFilesDir().getAbsolutePath();

		String[] fileDetails;

		// A null prefix matches by suffix alone; otherwise a name must match both the prefix and
		// the suffix.
		if (prefix == null) {
			// no prefix
			fileDetails = DialogUtils.listFiles(context, internalRoot,
					DialogUtils.extensionFilter(suffix));
		} else {
			fileDetails = DialogUtils.listFiles(context, internalRoot,
					DialogUtils.prefixSuffixFilter(prefix, suffix));
		}
		
		StringBuilder stringBuilder = new StringBuilder();

		if (fileDetails != null) {
			for (int i=0; i<fileDetails.length; i++) {
				// The builder is cleared for each name so entries don't run together. A name such
				// as a.png becomes the files directory path, a separator, then a.png.
				stringBuilder.setLength(0);
				
				fileDetails[i] = stringBuilder
						.append(internalRoot)
						.append(File.separator)
						.append(fileDetails[i])
						.toString();
			}
		}
		
		return fileDetails;
	}

	private static String[] listExternalFiles(final Context context, final String prefix, final String suffix, final String rootName) {
		
		String[] fileDetails = null;

		// External files are listed only when storage is mounted; otherwise this method returns
		// null.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// rootName is appended under the external storage directory, so it is a folder path
			// relative to that directory.
			final String externalRoot = Environment.getExternalStorageDirectory() + File.separator + rootName;

			if (prefix == null) {
				// no prefix
				
				fileDetails = DialogUtils.listFiles(context, externalRoot,
						DialogUtils.extensionFilter(suffix));
				
			} else {
				// prefix
				
				fileDetails = DialogUtils.listFiles(context, externalRoot,
						DialogUtils.prefixSuffixFilter(prefix, suffix));
			}
			
			StringBuilder stringBuilder = new StringBuilder();

			if (fileDetails != null) {
				for (int i=0; i<fileDetails.length; i++) {
					stringBuilder.setLength(0);
					
					fileDetails[i] = stringBuilder
							.append(externalRoot)
							.append(File.separator)
							.append(fileDetails[i])
							.toString();
				}
			}
		}
		
		return fileDetails;
	}
}
