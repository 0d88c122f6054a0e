package com.cyrebex.snsdraw;

import android.graphics.Path;
import android.util.Pair;

import java.util.List;

/**
 * The drawing kept across a configuration change: the canvas side length, the strokes, the brush
 * and the redo stack.
 */
public class DrawState {
	public int size;
	public List<Pair<Path, DrawTool>> paths;
	public DrawTool brush;
	public List<Pair<Path, DrawTool>> undonePaths;
}
