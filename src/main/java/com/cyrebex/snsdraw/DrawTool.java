package com.cyrebex.snsdraw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A drawing tool: how points extend a Path, how the Paint is set up, and how the path is drawn.
 */
public interface DrawTool {

	public void moveTo(Path path, float x, float y);
	
	public void lineTo(Path path, float x, float y);
	
	public void quadTo(Path path, float x, float y);
	
	public void draw(Canvas canvas, Path path, Paint paint);
	
	public boolean isVisible();
	
	public boolean isClosed();
	
	public boolean isEraser();
	
	public DrawTool copy();
	
	public void setAlpha(int alpha);
	
	public void setWidth(float width);
	
	public void setColor(int color);

	public void setStyle(Paint paint);

	public void setPaint(Paint paint);
}
