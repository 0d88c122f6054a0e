package com.cyrebex.snsdraw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A drawing tool: how touches extend a Path, how the Paint is set up, and how the path is drawn.
 * applyTo sets up the Paint for a kept stroke, applyActiveTo for the stroke being drawn. Masked
 * strokes are drawn inside the mask, and cutting strokes open the main layer.
 */
public interface DrawTool {

	public void touchDown(Path path, float x, float y);
	
	public void touchMove(Path path, float x, float y);
	
	public void touchUp(Path path, float x, float y);
	
	public void draw(Canvas canvas, Path path, Paint paint);
	
	public boolean hasCustomDraw();
	
	public boolean isCutting();
	
	public boolean isMasked();
	
	public DrawTool copy();
	
	public void setColor(int color);
	
	public void scale(float multiplier);
	
	public void setActiveColor(int color);

	public void applyActiveTo(Paint paint);

	public void applyTo(Paint paint);
}
