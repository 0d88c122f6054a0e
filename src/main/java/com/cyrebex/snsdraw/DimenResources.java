package com.cyrebex.snsdraw;

/**
 * Dimension resource ids used in the project.
 * 
 *
 */
public final class DimenResources {
	/**
	 * The height/width of the icons.
	 */
	public final static int icon_dimension=2131165188;
	
	/**
	 * The padding between the icon and the text.
	 */
	public final static int icon_padding=2131165189;
	
	/**
	 * The size of the text to use for the Nook title.
	 */
	public final static int text_size_nook_title=2131165184;
	
	/**
	 * The size of the text to use for the Nook app name of each app described.
	 */
	public final static int text_size_app_name=2131165185;
	
	/**
	 * The size of the text to use for the description of each app described.
	 */
	public final static int text_size_app_description=2131165186;
	
	/**
	 * The general size of the margin around displayed text.
	 */
	public final static int text_margin=2131165187;
	
	//ToolBox values
	/**
	 * The height of the toolbar.
	 */
	public final static int toolbar_height=2131165193;
	/**
	 * The width of the Android status bar.
	 */
	public final static int android_statusbar_width=2131165192;
	/**
	 * The width of the Android status bar, for API 23 and later.
	 */
	public final static int android_statusbar_width_23_plus=2131165191;
	/**
	 * The height of the Android status bar.
	 */
	public final static int android_statusbar_height=2131165190;
	/**
	 * The height of the Toolbox icon button.
	 */
	public final static int tool_icon_height=2131165195;
	/**
	 * The width of the Toolbox icon button.
	 */
	public final static int tool_icon_width=2131165194;
	/**
	 * The height of the arrow button.
	 */
	public final static int tool_arrow_height=2131165196;
	/**
	 * The width of the arrow button.
	 */
	public final static int tool_arrow_width=2131165197;
	/**
	 * The offset from the top of the toolbar.
	 */
	public final static int tool_icon_margin_top=2131165198;
	/**
	 * The offset from the right side of the toolbar.
	 */
	public final static int tool_icon_margin_right=2131165199;
	/**
	 * The size of the text in the toolbox.
	 */
	public final static int text_size_toolbox=2131165200;
}
