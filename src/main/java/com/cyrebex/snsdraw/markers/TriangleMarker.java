/*
 * Marks each touch-down point with an equilateral triangle, point up and centred on the touch.
 * Kept triangles are outlined 5 px with mitred corners; the one being drawn is filled in the
 * active colour.
 */
package com.cyrebex.snsdraw.markers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

public class TriangleMarker extends BaseMarker
{
	private float halfHeight;
	private float halfWidth;

	/**
	 * 22 * 2 / sqrt(3) is about 25.40, giving a base of 50.8 for a height of 44, the proportions
	 * of an equilateral triangle.
	 */
	private static final float defaultHalfWidth = 22 * 2.0f / (float) Math.sqrt(3);

	public TriangleMarker()
	{
		setActiveColor(Color.BLACK);
		setColor(0xffffa500);
		this.halfHeight = 22;
		this.halfWidth = defaultHalfWidth;
	}

	@Override
	public DrawTool copy()
	{
		final TriangleMarker cm = new TriangleMarker();
		cm.setActiveColor(this.activeColor);
		cm.setColor(this.color);
		// Width is derived from halfHeight alone. Because scale rounds, even an unscaled copy
		// gets halfWidth 25 instead of 25.4.
		cm.scale(this.halfHeight / 22.0f);
		return cm;
	}

	@Override
	public void scale(final float multiplier)
	{
		// Each half-size is rounded on its own, e.g. multiplier 2 gives halfHeight 44 and
		// halfWidth (int)(50.80 + 0.5) = 51.
		this.halfHeight = (int) (this.halfHeight * multiplier + 0.5f);
		this.halfWidth = (int) (this.halfWidth * multiplier + 0.5f);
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
		paint.setStrokeJoin(Paint.Join.MITER);
		paint.setStrokeCap(Paint.Cap.SQUARE);
		paint.setStrokeWidth(5);
	}

	@Override
	public void touchDown(final Path path, final float x, final float y)
	{
		// By default the apex is at (x, y - 22). The path then goes down-left to the base's left
		// corner, right along the base, and closes back to the apex.
		path.moveTo(x, y - this.halfHeight);
		path.rLineTo(-this.halfWidth, this.halfHeight * 2);
		path.rLineTo(this.halfWidth * 2, 0);
		path.close();
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		super.applyActiveTo(paint);
		paint.setStyle(Style.FILL);
		paint.setStrokeJoin(Paint.Join.MITER);
		paint.setStrokeCap(Paint.Cap.SQUARE);
		paint.setStrokeWidth(3);
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}
}
