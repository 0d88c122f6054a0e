/*
 * Integer ids for string resources, read with getString. NookAppWall uses the app_name,
 * app_description and app_ean groups, four of each, to build its rows, and each EAN becomes the
 * extra on that row's tap intent. An id that doesn't resolve makes getString throw
 * Resources.NotFoundException, which NookAppWall.onCreate does not catch.
 */
package com.cyrebex.nook;

public final class NookStrings 
{
	public static final int market_not_found_message_prefix = 2130968576;
	public static final int market_not_found_message_postfix = 2130968577;
	
	public static final int sns_sendto_title = 2130968578;
	public static final int sns_sendto_value_clipboard = 2130968579;
	public static final int sns_sendto_value_sms = 2130968580;
	public static final int sns_sendto_value_email = 2130968581;
	public static final int sns_sendto_confirm_clipboard = 2130968582;
	public static final int sns_sendto_prompt = 2130968583;
	public static final int sns_sendto_prompt_email = 2130968584;
	public static final int sns_sendto_email_subject = 2130968585;
	
	/**
	 * For each app, the name, description and EAN share one suffix; NookAppWall combines the three
	 * with the same suffix into one item.
	 */
	public static final int app_description_christmas = 2130968607;
	public static final int app_description_easter = 2130968611;
	public static final int app_description_pregnancysafetytips = 2130968613;
	public static final int app_description_pumpkin = 2130968609;
	public static final int app_ean_christmas = 2130968614;
	public static final int app_ean_easter = 2130968616;
	public static final int app_ean_pregnancysafetytips = 2130968617;
	public static final int app_ean_pumpkin = 2130968615;
	public static final int app_name_christmas = 2130968606;
	public static final int app_name_easter = 2130968610;
	public static final int app_name_pregnancysafetytips = 2130968612;
	public static final int app_name_pumpkin = 2130968608;
	
	/**
	 * Shares its name with NookViewIds.nook_title, but the two are different resource types with
	 * different values.
	 */
	public static final int nook_title = 2130968605;
	
	public static final int sns_button_label_delete = 2130968587;
	public static final int sns_button_label_clear = 2130968588;
	public static final int sns_button_label_confirm = 2130968589;
	public static final int sns_button_label_defer = 2130968591;
	public static final int sns_button_label_confirm_upgrade = 2130968590;
	public static final int sns_button_label_ok = 2130968586;

	public static final int sns_menu_button_title_exit = 2130968598;
	public static final int sns_menu_button_title_preferences = 2130968599;
	public static final int sns_menu_button_title_about = 2130968600;
	public static final int sns_menu_button_title_disclaimer = 2130968601;
	public static final int sns_menu_button_title_help = 2130968602;
	public static final int sns_menu_button_title_otherapps = 2130968603;
	public static final int sns_menu_button_title_rate_app = 2130968604;

	public static final int sns_message_delete_file_prompt = 2130968592;
	public static final int sns_message_clear_image_prompt = 2130968593;
	public static final int sns_message_save_prompt = 2130968594;
	public static final int sns_message_moved_to_sd = 2130968595;

	public static final int sns_rating_title = 2130968596;
	public static final int sns_rating_message = 2130968597;
}
