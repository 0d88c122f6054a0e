/*
 * Sprays one to four tiny squares near the touch-down point and near each move point, adding them
 * to the caller's path. Both paints use one colour constant and a 3 px round stroke, so a drawn
 * stroke and a kept one look alike until setActiveColor or setColor changes one of them.
 */
package com.cyrebex.snsdraw.markers;

import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

import java.util.Random;

/**
 * Sprays tiny squares at the touch-down point and at each move point. The release point adds nothing.
 */
public class ScatterMarker extends BaseMarker
{

	public ScatterMarker()
	{
		setActiveColor(0xffffd700);
		setColor(0xffffd700);
	}

	@Override
	public DrawTool copy()
	{
		final ScatterMarker lm = new ScatterMarker();
		lm.setActiveColor(this.activeColor);
		lm.setColor(this.color);
		return lm;
	}

	@Override
	public boolean isCutting()
	{
		return false;
	}

	@Override
	public void applyTo(final Paint paint)
	{
		super.applyTo(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(3);
	}

	@Override
	public void touchDown(final Path path, final float x, final float y)
	{
		addRandomRects(path, x, y);
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		super.applyActiveTo(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(3);
	}

	@Override
	public void touchMove(final Path path, final float x, final float y)
	{
		addRandomRects(path, x, y);
	}

	@Override
	public void touchUp(final Path path, final float x, final float y)
	{
	}

	// Adds one to four tiny rectangles scattered around the point
	protected void addRandomRects(final Path path, final float x, final float y)
	{
		final Random rand = new Random(System.currentTimeMillis());
		// nextInt(4) yields 0 to 3, so n is 1 to 4.
		final int n = rand.nextInt(4) + 1;
		for (int i = 0; i < n; i++)
		{
			// Offsets run from -6 to 5, so the squares land in a 12-unit box around the point. For
			// example, rx = -6 puts a square's left edge 6 units left of x.
			final float rx = rand.nextInt(12) - 6;
			final float ry = rand.nextInt(12) - 6;
			// Each square is one unit across, and the 3 px stroke from applyTo makes it show as a
			// small dot.
			path.addRect(rx + x, ry + y + 1, rx + x + 1, ry + y, Path.Direction.CW);
		}
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}
}
