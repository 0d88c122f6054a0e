package com.cyrebex.snsdraw;

/**
* Layout resource values used in the project.
* 
*
*/

public final class LayoutResources {
	/**
	 * Layout id, distinct from the image_toast_ view ids in IdResources. Inflate with this one,
	 * then look up views with those.
	 */
	public final static int image_toast=2130903044;
	
	public final static int art_gallery=2130903040;
	public final static int asset_picker=2130903041;
	public final static int carver=2130903042;
	
	/**
	 * Layout of a single Nook app item.
	 */
	public final static int nook_app_item=2130903046;
	/**
	 * Layout of the Nook app list.
	 */
	public final static int nook_app_list=2130903047;

	public final static int toolbar_brushes=2130903049;
	
	/**
	 * Layout of the toolbox.
	 */
	public final static int toolbar_toolbox=2130903052;
}
