/*
 * Holds drawable resource identifiers as fixed integer literals. Nothing here derives them from
 * the app's generated resources, so they select the intended images only while the packaged
 * resources assign the same values. Fields initialized in their declarations are compile-time
 * constants and are copied into the code that uses them. ic_menu_delete is a blank final set in
 * the static block, so it is read from this class at run time instead. Among the shown code, only
 * ic_menu_delete is used, as the icon of the delete-file dialog.
 */
package com.cyrebex.util;

/**
 * Constants that duplicate shared drawable resource identifiers.
 */
public final class Drawables {

    /**
     * Background drawables.
     */
    public static final int background_black = 2130837607;
    public static final int background_translucent = 2130837608;
    public static final int background_transparent = 2130837609;
    /**
     * Menu icons.
     */
    public static final int ic_menu_add = 2130837505;
    public static final int ic_menu_archive = 2130837506;
    public static final int ic_menu_back_light = 2130837507;
    public static final int ic_menu_back_light_narrow = 2130837508;
    public static final int ic_menu_back_white_narrow = 2130837509;
    public static final int ic_menu_checkmark = 2130837510;
    public static final int ic_menu_close_clear_cancel = 2130837511;
    public static final int ic_menu_cut_white = 2130837512;
    /**
     * Blank final: its value comes from the static block, not from this line.
     */
    public static final int ic_menu_delete;
    public static final int ic_menu_delete_inverted = 2130837514;
    public static final int ic_menu_edit_inverted = 2130837515;
    public static final int ic_menu_favorite = 2130837516;
    public static final int ic_menu_gallery = 2130837517;
    public static final int ic_menu_gallerysnapshot = 2130837518;
    public static final int ic_menu_gallerysnapshot_inverted = 2130837519;
    public static final int ic_menu_glyfx_copy = 2130837520;
    public static final int ic_menu_glyfx_options = 2130837521;
    public static final int ic_menu_glyphx_redo = 2130837522;
    public static final int ic_menu_glyphx_redo_inverted = 2130837523;
    public static final int ic_menu_glyphx_undo = 2130837524;
    public static final int ic_menu_glyphx_undo_inverted = 2130837525;
    public static final int ic_menu_help = 2130837526;
    public static final int ic_menu_help_inverted = 2130837527;
    public static final int ic_menu_info_details = 2130837528;
    public static final int ic_menu_more = 2130837530;
    public static final int ic_menu_refresh = 2130837533;
    public static final int ic_menu_save = 2130837534;
    public static final int ic_menu_save_inverted = 2130837535;
    public static final int ic_menu_sdcard = 2130837536;
    public static final int ic_menu_search = 2130837537;
    public static final int ic_menu_send = 2130837538;
    public static final int ic_menu_share = 2130837539;
    public static final int ic_menu_share_inverted = 2130837540;
    public static final int ic_menu_tools_inverted = 2130837546;
    /**
     * Notification icon.
     */
    public static final int ic_notification_warning = 2130837549;
    public static final int im_search_72 = 2130837577;
    /**
     * Gradient backgrounds, buttons, a rounded image and push-button drawables.
     */
    public static final int tl_background_gradient_brown = 2130837591;
    public static final int tl_background_gradient_orange = 2130837592;
    public static final int tl_background_gradient_silver = 2130837593;
    public static final int tl_background_gradient_white = 2130837594;
    public static final int tl_button_radial_red_to_orange = 2130837597;
    public static final int tl_button_rectangle = 2130837598;
    public static final int tl_button_rounded_rectangle = 2130837599;
    public static final int tl_button_rounded_rectangle_red = 2130837600;
    public static final int tl_image_rounded = 2130837601;
    public static final int tl_pushbutton_green = 2130837604;
    public static final int tl_pushbutton_grey = 2130837605;
    public static final int tl_pushbutton_red = 2130837606;

    static {
        // Runs once, when the class is initialized, before the field can be read.
        ic_menu_delete = 2130837513;
    }
}
