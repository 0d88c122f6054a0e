/*
 * View ids for the title and for the image, name and description that NookAppAdapter fills in each
 * row.
 */
package com.cyrebex.nook;

public final class NookViewIds 
{
	public static final int nook_title = 2131361820;

	public static final int nook_app_name = 2131361817;
	public static final int nook_app_image = 2131361818;
	public static final int nook_app_description = 2131361819;
}
