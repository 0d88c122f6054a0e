/*
 * Integer resource ids for dimensions. NookAppAdapter reads icon_dimension through getDimension
 * and carries on unscaled if it doesn't resolve.
 */
package com.cyrebex.nook;

public final class NookDimens 
{
	public static final int icon_padding = 2131165189;
	public static final int icon_dimension = 2131165188;
	public static final int text_margin = 2131165187;
	public static final int text_size_nook_title = 2131165184;
	public static final int text_size_app_name = 2131165185;
	public static final int text_size_app_description = 2131165186;
}
