package com.cyrebex.colorpicker;

/**
 * Dimension resource ids used by the color picker.
 */
public final class ColorPickerDimens
{
    /**
     * Generated resource id. It must match the app's resource table or lookups fail.
     */
    public static final int colorpicker_center_radius = 2131165201;
}
