package com.cyrebex.colorpicker;

/**
 * String resource ids used by the color picker.
 */
public final class ColorPickerStrings
{
    /**
     * Generated resource id. It must match the app's resource table or lookups fail.
     */
    public static final int dialog_title_colorpicker = 2130968635;
}
