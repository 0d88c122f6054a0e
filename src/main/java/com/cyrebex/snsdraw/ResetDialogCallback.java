/*
 * Supplies the title, button labels and icon for the confirmation dialog that CarverActivity's
 * reset button shows through DialogUtils.showConfirmDialog. Confirming calls clearAll on the
 * activity's panel, which wipes strokes and undo history and resets the brush; cancelling changes
 * nothing.
 */
package com.cyrebex.snsdraw;

import com.cyrebex.util.ConfirmDialogSpec;

class ResetDialogCallback implements ConfirmDialogSpec {

    final CarverActivity activity;

    ResetDialogCallback(CarverActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringResources.sns_message_clear_image_prompt);
    }

    @Override
    public String getMessage() {
        // No message body, so the title alone carries the prompt.
        return null;
    }

    @Override
    public String getPositiveLabel() {
        return activity.getString(StringResources.sns_button_label_clear);
    }

    @Override
    public String getNegativeLabel() {
        return activity.getString(android.R.string.cancel);
    }

    @Override
    public int getIconResId() {
        return DrawableResources.ic_menu_delete;
    }

    @Override
    public void onConfirm() {
        // The panel may still be null if the activity's layout lacks it.
        if (activity.panel != null)
            activity.panel.clearAll();
    }

    @Override
    public void onCancel() {
        //do nothing
    }
}
