/*
 * Holds a fixed five-slot array of drawable resource ids, with zero in the first and fourth slots.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

public final class OrnamentIds 
{
	public static final int[] ornamentIds = 
	{ 
		0,
		R.drawable.im_ornament_default_top,
		R.drawable.im_ornament_default_main,
		0,
		R.drawable.im_ornament_default_mask
	};
}
