package com.cyrebex.snsdraw;

/**
 * Drawable resource ids (mainly icons) used in the project.
 * 
 *
 */
public final class DrawableResources {
	//Icons for menu purposes

	//Top menu icons
	/**
	 * Menu icon: Add.
	 */
	public final static int	ic_menu_add=2130837505;
	/**
	 * Menu icon: Archive.
	 */
	public final static int	ic_menu_archive=2130837506;
	/**
	 * Menu icon: The Back button (light).
	 */
	public final static int	ic_menu_back_light=2130837507;
	/**
	 * Menu icon: The Back button (light and narrow).
	 */
	public final static int	ic_menu_back_light_narrow=2130837508;
	/**
	 * Menu icon: The Back button (white and narrow).
	 */
	public final static int	ic_menu_back_white_narrow=2130837509;
	/**
	 * Menu icon: The Checkmark to accept an action.
	 */
	public final static int	ic_menu_checkmark=2130837510;
	/**
	 * Menu icon: close, clear, cancel.
	 */
	public final static int	ic_menu_close_clear_cancel=2130837511;
	/**
	 * Menu icon: Cut (white).
	 */
	public final static int	ic_menu_cut_white=2130837512;
	/**
	 * Menu icon: Delete.
	 */
	public final static int	ic_menu_delete=2130837513;
	/**
	 * Menu icon: Delete (inverted).
	 */
	public final static int	ic_menu_delete_inverted=2130837514;
	/**
	 * Menu icon: Edit (inverted).
	 */
	public final static int	ic_menu_edit_inverted=2130837515;
	/**
	 * Menu icon: Favorite.
	 */
	public final static int	ic_menu_favorite=2130837516;
	/**
	 * Menu icon: Gallery.
	 */
	public final static int	ic_menu_gallery=2130837517;
	/**
	 * Menu icon: Gallery snapshot.
	 */
	public final static int	ic_menu_gallerysnapshot=2130837518;
	/**
	 * Menu icon: Gallery snapshot (inverted).
	 */
	public final static int	ic_menu_gallerysnapshot_inverted=2130837519;
	/**
	 * Menu icon: Copy.
	 */
	public final static int	ic_menu_glyfx_copy=2130837520;
	/**
	 * Menu icon: Options.
	 */
	public final static int	ic_menu_glyfx_options=2130837521;
	/**
	 * Menu icon: Redo.
	 */
	public final static int	ic_menu_glyphx_redo=2130837522;
	/**
	 * Menu icon: Redo (inverted).
	 */
	public final static int	ic_menu_glyphx_redo_inverted=2130837523;
	/**
	 * Menu icon: Undo.
	 */
	public final static int	ic_menu_glyphx_undo=2130837524;
	/**
	 * Menu icon: Undo (inverted).
	 */
	public final static int	ic_menu_glyphx_undo_inverted=2130837525;
	/**
	 * Menu icon: Help.
	 */
	public final static int	ic_menu_help=2130837526;
	/**
	 * Menu icon: Help (inverted).
	 */
	public final static int	ic_menu_help_inverted=2130837527;
	/**
	 * Menu icon: Info details.
	 */
	public final static int	ic_menu_info_details=2130837528;
	/**
	 * Menu icon: Knife (white).
	 */
	public final static int	ic_menu_knife_white=2130837529;
	/**
	 * Menu icon: More.
	 */
	public final static int	ic_menu_more=2130837530;
	/**
	 * Menu icon: Paintbrush (white).
	 */
	public final static int	ic_menu_paintbrush_white=2130837532;
	/**
	 * Menu icon: Refresh.
	 */
	public final static int	ic_menu_refresh=2130837533;
	/**
	 * Menu icon: Save.
	 */
	public final static int	ic_menu_save=2130837534;
	/**
	 * Menu icon: Save (inverted).
	 */
	public final static int	ic_menu_save_inverted=2130837535;
	/**
	 * Menu icon: SD card.
	 */
	public final static int	ic_menu_sdcard=2130837536;
	/**
	 * Menu icon: Search.
	 */
	public final static int	ic_menu_search=2130837537;
	/**
	 * Menu icon: Send.
	 */
	public final static int	ic_menu_send=2130837538;
	/**
	 * Menu icon: Share.
	 */
	public final static int	ic_menu_share=2130837539;
	/**
	 * Menu icon: Share (inverted).
	 */
	public final static int	ic_menu_share_inverted=2130837540;
	/**
	 * Menu icon: Circle tool.
	 */
	public final static int	ic_menu_tool_circle=2130837541;
	/**
	 * Menu icon: Detail carver tool.
	 */
	public final static int	ic_menu_tool_detailcarver=2130837542;
	/**
	 * Menu icon: Triangle tool.
	 */
	public final static int	ic_menu_tool_triangle=2130837545;
	/**
	 * Menu icon: Tools (inverted).
	 */
	public final static int	ic_menu_tools_inverted=2130837546;
	/**
	 * Notification icon: Warning.
	 */
	public final static int	ic_notification_warning=2130837549;
	/**
	 * Title icon: Share (alternate).
	 */
	public final static int	ic_title_share_alt=2130837550;
	/**
	 * Title icon: Share (default).
	 */
	public final static int	ic_title_share_default=2130837551;
	/**
	 * The arrow of the toolbox.
	 */
	public final static int	im_toolbox_arrow=2130837581;
	
	//AppIcons
	/**
	 * App icon: Christmas
	 */
	public final static int	im_appicon_christmas=2130837554;
	/**
	 * App icon: Easter
	 */
	public final static int	im_appicon_easter=2130837555;
	/**
	 * App icon: Pumpkin
	 */
	public final static int	im_appicon_pumpkin=2130837557;
	/**
	 * App icon: Pregnancy Safety Tips
	 */
	public final static int	im_appicon_pregnancysafetytips=2130837556;
	
	//Search icon
	/**
	 * Search image.
	 */
	public final static int	im_search_72=2130837577;
	
	

	//Background icons
	/**
	 * Black background.
	 */
	public final static int background_black=2130837607;
	/**
	 * Translucent background.
	 */
	public final static int background_translucent=2130837608;
	/**
	 * Transparent background.
	 */
	public final static int background_transparent=2130837609;
	
	
	//Title icons
	/**
	 * Title image: home.
	 */
	public final static int title_home=2130837585;
	/**
	 * Title image: home (alternate).
	 */
	public final static int title_homealt=2130837586;
	/**
	 * Title image: refresh.
	 */
	public final static int title_refresh=2130837587;
	/**
	 * Title image: refresh (alternate).
	 */
	public final static int title_refreshalt=2130837588;
	/**
	 * Title image: search.
	 */
	public final static int title_search=2130837589;
	/**
	 * Title image: search (alternate).
	 */
	public final static int title_searchalt=2130837590;

		
	/**
	 * Gradient background drawables. Every value in this class is a compile-time constant, so
	 * classes that read it inline the number. A changed id only reaches those callers once they
	 * are recompiled.
	 */
	public final static int tl_background_gradient_brown=2130837591;
	public final static int tl_background_gradient_orange=2130837592;
	public final static int tl_background_gradient_silver=2130837593;
	/**
	 * White is the last of the four gradients. No default gradient is declared, so callers must
	 * choose a color.
	 */
	public final static int tl_background_gradient_white=2130837594;
	
	/**
	 * Button drawables. The numbering is not contiguous with the gradients above, and the ids
	 * skipped here are not declared in this class, so a new entry cannot simply take the next free
	 * number.
	 */
	public final static int tl_button_radial_red_to_orange=2130837597;
	public final static int tl_button_rectangle=2130837598;
	public final static int tl_button_rounded_rectangle=2130837599;
	/**
	 * Red variant of tl_button_rounded_rectangle. The two are separate ids, so code must name the
	 * one it wants.
	 */
	public final static int tl_button_rounded_rectangle_red=2130837600;
	/**
	 * Image drawables: a rounded image and an orange toast image. These ids name drawables, not
	 * colors or sizes, and only have meaning against the resources they were taken from.
	 */
	public final static int tl_image_rounded=2130837601;
	public final static int tl_image_toast_orange=2130837602;
	/**
	 * Push button drawables in three colors, with consecutive ids. Nothing here maps a color to
	 * its id, so code that chooses by color must name each constant.
	 */
	public final static int tl_pushbutton_green=2130837604;
	public final static int tl_pushbutton_grey=2130837605;
	public final static int tl_pushbutton_red=2130837606;
}
