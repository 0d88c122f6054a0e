/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.cyrebex.colorpicker;

public final class ColorPickerUtils
{
}
