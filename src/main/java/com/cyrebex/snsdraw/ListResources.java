package com.cyrebex.snsdraw;

/**
 * Array resource ids used in the project.
 *
 */
public final class ListResources {
	
	/**
	 * The list used by the picker.
	 */
	public final static int picker_list=2131230720;
}
