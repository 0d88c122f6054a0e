package com.cyrebex.colorpicker;

/**
 * Style resource ids used by the color picker.
 */
public final class DialogStyles
{
    /**
     * Generated style ids. They must match the app's resource table or lookups fail.
     */
    public static final int CustomDialog = 2131099657;

    public static final int MyDialogWindowTitle = 2131099658;
}
