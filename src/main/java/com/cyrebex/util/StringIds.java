/*
 * Holds string resource identifiers as fixed integer literals, used by the dialog, toast and share
 * helpers. Fields initialized in their declarations are compile-time constants that get copied
 * into the code that uses them. The five blank finals are set in the static block and read from
 * this class at run time. Those five are the ones the shown helpers use: the chooser prompt, the
 * OK and delete labels, the delete prompt and the moved-to-card message.
 */
package com.cyrebex.util;

public final class StringIds {

    public static final int sns_sendto_title = 2130968578;
    public static final int sns_sendto_value_clipboard = 2130968579;
    public static final int sns_sendto_value_sms = 2130968580;
    public static final int sns_sendto_value_email = 2130968581;
    public static final int sns_sendto_confirm_clipboard = 2130968582;
    /**
     * Title of the chooser in IntentUtils.sendFileIntent.
     */
    public static final int sns_sendto_prompt;
    public static final int sns_sendto_prompt_email = 2130968584;
    public static final int sns_sendto_email_subject = 2130968585;
    /**
     * OK button text in DialogUtils.showLinkifiedMessage.
     */
    public static final int sns_button_label_ok;
    public static final int sns_button_label_delete;
    public static final int sns_button_label_clear = 2130968588;
    public static final int sns_button_label_confirm = 2130968589;
    public static final int sns_button_label_confirm_upgrade = 2130968590;
    public static final int sns_button_label_defer = 2130968591;
    /**
     * Title of the delete-file dialog.
     */
    public static final int sns_message_delete_file_prompt;
    public static final int sns_message_clear_image_prompt = 2130968593;
    public static final int sns_message_save_prompt = 2130968594;
    /**
     * Start of the toast text in moveFilesToSdCard; the moved count is appended after a space.
     */
    public static final int sns_message_moved_to_sd;
    public static final int sns_rating_title = 2130968596;
    public static final int sns_rating_message = 2130968597;
    public static final int sns_menu_button_title_exit = 2130968598;
    public static final int sns_menu_button_title_preferences = 2130968599;
    public static final int sns_menu_button_title_about = 2130968600;
    public static final int sns_menu_button_title_disclaimer = 2130968601;
    public static final int sns_menu_button_title_help = 2130968602;
    public static final int sns_menu_button_title_otherapps = 2130968603;
    public static final int sns_menu_button_title_rate_app = 2130968604;

    static {
        // The static block runs once, when the class is initialized, before any of these fields
        // can be read.
        sns_button_label_delete = 2130968587;
        sns_button_label_ok = 2130968586;
        sns_message_delete_file_prompt = 2130968592;
        sns_message_moved_to_sd = 2130968595;
        sns_sendto_prompt = 2130968583;
    }
}
