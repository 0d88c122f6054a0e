/*
 * Draws a burst of 3 to 14 random spikes at each touch-down point as one 1 px stroked path. The
 * kept and active paints differ only in colour, and both are black by default.
 */
package com.cyrebex.snsdraw.markers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

import java.util.Random;

/**
 * Only the start point draws. touchMove and touchUp are no-ops, so dragging adds nothing more.
 */
public class ZigzagMarker extends BaseMarker
{
	public ZigzagMarker()
	{
		setActiveColor(Color.BLACK);
		setColor(Color.BLACK);
	}

	@Override
	public DrawTool copy()
	{
		final ZigzagMarker lm = new ZigzagMarker();
		lm.setActiveColor(this.activeColor);
		lm.setColor(this.color);
		return lm;
	}

	@Override
	public boolean isCutting()
	{
		return true;
	}

	@Override
	public void applyTo(final Paint paint)
	{
		super.applyTo(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(1);
	}

	// Draws random spikes out from the point, each returning near and then to the point
	@Override
	public void touchDown(final Path path, final float x, final float y)
	{
		path.moveTo(x, y);
		final Random rand = new Random(System.currentTimeMillis());
		// nextInt(12) gives 0 to 11, so nLines is 3 to 14.
		final int nLines = rand.nextInt(12) + 3;
		for (int i = 0; i < nLines; i++)
		{
			// Spike offsets run from -40 to 39 on each axis, and the return point lies within -5
			// to 4 of the centre.
			final float dx = rand.nextInt(80) - 40;
			final float dy = rand.nextInt(80) - 40;
			final float rx = rand.nextInt(10) - 5;
			final float ry = rand.nextInt(10) - 5;
			// Every spike ends back at (x, y), as does the initial moveTo, so this relative move
			// is measured from the centre. For example, dx = 25 and dy = -40 put the tip at (x +
			// 25, y - 40).
			path.rLineTo(dx, dy);
			path.lineTo(x + rx, y + ry);
			path.lineTo(x, y);
		}
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		super.applyActiveTo(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(1);
	}

	@Override
	public void touchMove(final Path path, final float x, final float y)
	{
	}

	@Override
	public void touchUp(final Path path, final float x, final float y)
	{
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}
}
