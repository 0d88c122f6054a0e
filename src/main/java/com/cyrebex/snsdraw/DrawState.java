package com.cyrebex.snsdraw;

import java.util.List;

/**
 * Plain holder; its raw lists leave element types unchecked.
 */
public class DrawState {
	public int mode;
	public List items;
	public DrawTool tool;
	public List selected;
}
