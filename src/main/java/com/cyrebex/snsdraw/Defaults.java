package com.cyrebex.snsdraw;

import android.graphics.Point;

/**
 * unsetPoint and resourceIds are shared mutable objects, and writes to them reach every reader.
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
	 * Default resource ids: five zeros, one for each layer.
	 */
	public final static int[] resourceIds=new int[5]; 
}
