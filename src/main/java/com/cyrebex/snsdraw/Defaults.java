package com.cyrebex.snsdraw;

import android.graphics.Point;

/**
 * unsetPoint and slots are shared mutable objects, and writes to them reach every reader.
 */
public final class Defaults {
	/**
	 * Default null name value.
	 */
	public final static String unsetName=null;
	
	/**
	 * Default point value (-1, -1).
	 */
	public final static Point unsetPoint=new Point(-1,-1);
	
	/**
	 * Default slots array of five values.
	 */
	public final static int[] slots=new int[5]; 
}
