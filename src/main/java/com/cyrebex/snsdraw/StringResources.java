package com.cyrebex.snsdraw;

/**
 * String resource values used in the project.
 * 
 */

public final class StringResources {
	/**
	 * Every id here is a compile-time constant inlined into its readers, so changing a value needs
	 * those classes recompiled. The market-not-found message is split into this prefix and
	 * market_not_found_message_postfix further down, and both ids must be kept when the text
	 * changes.
	 */
	public final static int market_not_found_message_prefix=2130968576;

	/**
	 * Each app has a name, a description and an app_ean_ entry sharing one suffix, so adding an
	 * app means adding all three.
	 */
	public final static int app_name_christmas=2130968606;
	public final static int app_description_christmas=2130968607;
	/**
	 * The app_ean_ ids continue after the last description id rather than following each app's
	 * name, so the values are not ordered by app.
	 */
	public final static int app_ean_christmas=2130968614;
	public final static int app_name_pumpkin=2130968608;
	public final static int app_description_pumpkin=2130968609;
	public final static int app_ean_pumpkin=2130968615;
	public final static int app_name_easter=2130968610;
	public final static int app_description_easter=2130968611;
	public final static int app_ean_easter=2130968616;
	public final static int app_name_pregnancysafetytips=2130968612;
	public final static int app_description_pregnancysafetytips=2130968613;
	public final static int app_ean_pregnancysafetytips=2130968617;

	/**
	 * String id for the title, unrelated to IdResources.nook_title, which is a view id with the
	 * same name.
	 */
	public final static int nook_title=2130968605;

	/**
	 * Postfix of the split market-not-found message. Its id directly follows the prefix even
	 * though the declarations are apart.
	 */
	public final static int market_not_found_message_postfix=2130968577;
	/**
	 * The "Share" menu title.
	 */
	public final static int sns_sendto_title=2130968578;
	/**
	 * The clipboard selection in the "Share" menu.
	 */
	public final static int sns_sendto_value_clipboard=2130968579;
	/**
	 * The SMS selection in the "Share" menu.
	 */
	public final static int sns_sendto_value_sms=2130968580;
	/**
	 * The email selection in the "Share" menu.
	 */
	public final static int sns_sendto_value_email=2130968581;
	/**
	 * Confirmation of copying to the clipboard.
	 */
	public final static int sns_sendto_confirm_clipboard=2130968582;
	/**
	 * The Share prompt.
	 */
	public final static int sns_sendto_prompt=2130968583;
	/**
	 * The default email prompt (body of email).
	 */
	public final static int sns_sendto_prompt_email=2130968584;
	/**
	 * The default email subject.
	 */
	public final static int sns_sendto_email_subject=2130968585;
	
	/**
	 * OK button
	 */
	public final static int sns_button_label_ok=2130968586;
	/**
	 * Delete button
	 */
	public final static int sns_button_label_delete=2130968587;
	/**
	 * Clear button
	 */
	public final static int sns_button_label_clear=2130968588;
	/**
	 * Confirm button
	 */
	public final static int sns_button_label_confirm=2130968589;
	/**
	 * Confirm upgrade button
	 */
	public final static int sns_button_label_confirm_upgrade=2130968590;
	/**
	 * Defer button
	 */
	public final static int sns_button_label_defer=2130968591;
	/**
	 * Prompt to confirm deleting a file.
	 */
	public final static int sns_message_delete_file_prompt=2130968592;
	/**
	 * Prompt to confirm clearing the image.
	 */
	public final static int sns_message_clear_image_prompt=2130968593;
	/**
	 * Prompt to save.
	 */
	public final static int sns_message_save_prompt=2130968594;
	/**
	 * Message text indicating a move to the SD card.
	 */
	public final static int sns_message_moved_to_sd=2130968595;
	/**
	 * Rating screen title.
	 */
	public final static int sns_rating_title=2130968596;
	/**
	 * Rating screen message.
	 */
	public final static int sns_rating_message=2130968597;
	/**
	 * Title of the "Exit" menu button.
	 */
	public final static int sns_menu_button_title_exit=2130968598;
	/**
	 * Title of the "Preferences" menu button.
	 */
	public final static int sns_menu_button_title_preferences=2130968599;
	/**
	 * Title of the "About" menu button.
	 */
	public final static int sns_menu_button_title_about=2130968600;
	/**
	 * Title of the "Disclaimer" menu button.
	 */
	public final static int sns_menu_button_title_disclaimer=2130968601;
	/**
	 * Title of the "Help" menu button.
	 */
	public final static int sns_menu_button_title_help=2130968602;
	/**
	 * Title of the "Other Applications" menu button.
	 */
	public final static int sns_menu_button_title_otherapps=2130968603;
	/**
	 * Title of the "Rate the App" menu button.
	 */
	public final static int sns_menu_button_title_rate_app=2130968604;
	
	/**
	 * The "Share" button label.
	 */
	public final static int button_label_share=2130968618;
	/**
	 * Text to show when a file could not be shared. 
	 */
	public final static int share_fail=2130968619;
	/**
	 * Short text to show when a file could not be shared. 
	 */
	public final static int share_fail_short=2130968620;
	/**
	 * The notice that the image has been saved.
	 */
	public final static int message_file_saved=2130968621;
	/**
	 * The notice that the image could not be saved.
	 */
	public final static int message_file_save_failed=2130968622;
	/**
	 * The notice that the wallpaper has been set.
	 */
	public final static int message_wallpaper_set=2130968623;
	/**
	 * The label of the toolbox.
	 */
	public final static int toolbar_toolbox_label=2130968624;
	/**
	 * Menu item. Move file to the SD card.
	 */
	public final static int menu_label_move_to_sd=2130968631;
	/**
	 * Menu item. Set image as wallpaper.
	 */
	public final static int menu_label_set_wallpaper=2130968632;
	/**
	 * Title of the wallpaper dialog.
	 */
	public final static int wallpaper_title=2130968633;
	/**
	 * Prompt of the wallpaper dialog.
	 */
	public final static int wallpaper_prompt=2130968634;
	/**
	 * Title of dialog for file name entry.
	 */
	public final static int filename_dlg_title=2130968625;
	/**
	 * Message of dialog for file name entry.
	 */
	public final static int filename_dlg_message=2130968626;
	/**
	 * Text for the "Save" button of the file name dialog.
	 */
	public final static int filename_dlg_button_save=2130968627;
	/**
	 * Text for the "Cancel" button of the file name dialog.
	 */
	public final static int filename_dlg_button_cancel=2130968628;
	/**
	 * Text for the name matching a file that exists.
	 */
	public final static int filename_dlg_warning_fileexists=2130968629;
	/**
	 * Text for the name being blank (and must be completed).
	 */
	public final static int filename_dlg_warning_needfilename=2130968630;
}
