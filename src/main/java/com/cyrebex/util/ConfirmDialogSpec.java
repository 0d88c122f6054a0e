/*
 * Describes one confirmation dialog: showConfirmDialog reads its text, labels and icon, and the
 * button listeners call back into it.
 */
package com.cyrebex.util;

public interface ConfirmDialogSpec {
	public void onConfirm();
	public void onCancel();
	public String getTitle();
	public String getMessage();
	public String getPositiveLabel();
	public String getNegativeLabel();
	/**
	 * Passed unchanged to AlertDialog.Builder.setIcon.
	 */
	public int getIconResId();
}
