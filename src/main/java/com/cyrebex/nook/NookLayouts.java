/*
 * Layout ids for the list screen's content view and the row that NookAppAdapter inflates.
 */
package com.cyrebex.nook;

public final class NookLayouts
{
	public static final int nook_app_item = 2130903046;
	public static final int nook_app_list = 2130903047;
}
