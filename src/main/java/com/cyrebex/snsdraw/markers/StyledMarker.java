/*
 * Abstract base for markers that draw themselves: hasCustomDraw returns true, while draw, the
 * touch methods and scale do nothing here. A subclass supplies the path in touchDown and the
 * rendering in draw. Both paints fill and stroke with round joins and caps; kept strokes are 5 px
 * wide and active ones 3 px.
 */
package com.cyrebex.snsdraw.markers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

/**
 * As in BaseMarker, color is applied by applyTo and activeColor by applyActiveTo; both start black.
 */
public abstract class StyledMarker implements DrawTool
{
	protected int activeColor = Color.BLACK;
	protected int color = Color.BLACK;

	/**
	 * Returns null; TextMarker overrides it to build a real copy.
	 */
	@Override
	public DrawTool copy()
	{
		return null;
	}

	@Override
	public void setActiveColor(final int color)
	{
		this.activeColor = color;
	}

	@Override
	public void setColor(final int color)
	{
		this.color = color;
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}

	@Override
	public void applyTo(final Paint paint)
	{
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setColor(this.color);
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(5);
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
	public void touchDown(final Path path, final float x, final float y)
	{
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setColor(this.activeColor);
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(3);
	}

	@Override
	public boolean hasCustomDraw()
	{
		return true;
	}

	@Override
	public boolean isCutting()
	{
		return false;
	}

	@Override
	public void draw(final Canvas c, final Path p, final Paint pp)
	{
	}

	/**
	 * Ignores the multiplier; TextMarker overrides it to resize its text.
	 */
	@Override
	public void scale(final float multiplier)
	{
	}
}
