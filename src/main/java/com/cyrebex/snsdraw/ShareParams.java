package com.cyrebex.snsdraw;

/**
 * What a share needs: the external folder the picture is copied to, the subject and body of the
 * message, and the storage mode handed to ShareUtils.shareFileWithStorageMode.
 */
public class ShareParams {
	public final String folder;
	public final String subject;
	public final String body;
	public final int storageMode;

	public ShareParams(String folder, String subject, String body, int storageMode) {
		this.folder = folder;
		this.subject = subject;
		this.body = body;
		this.storageMode = storageMode;
	}
}
