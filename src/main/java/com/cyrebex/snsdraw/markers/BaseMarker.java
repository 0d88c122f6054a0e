package com.cyrebex.snsdraw.markers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

/**
 * color is the colour of a kept stroke, which applyTo applies, and activeColor that of the stroke
 * being drawn, which applyActiveTo applies. Both are 0, fully transparent in ARGB, until they are set.
 */
public abstract class BaseMarker implements DrawTool
{
	protected int color;
	protected int activeColor;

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
	public void applyTo(final Paint paint)
	{
		paint.setAntiAlias(true);
		paint.setDither(true);
		// Sets only flags and colour. Subclasses set style, joins and width after calling this.
		paint.setColor(this.color);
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
	}

	@Override
	public boolean hasCustomDraw()
	{
		return false;
	}

	@Override
	public void draw(final Canvas c, final Path p, final Paint pp)
	{
	}

	@Override
	public void scale(final float multiplier)
	{
	}
}
