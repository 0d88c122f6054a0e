package com.cyrebex.holiday.christmasornamenttreedesigner;

public final class OrnamentIds 
{
	/**
	 * The array reference is final, but its elements can still be reassigned.
	 */
	public static final int[] ornamentIds = 
	{ 
		0,
		2130837558,
		2130837559,
		0,
		2130837560
	};
}
