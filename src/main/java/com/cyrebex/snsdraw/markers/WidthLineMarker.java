package com.cyrebex.snsdraw.markers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

/**
 * A thick line whose width changes only through setStrokeWidth, because the inherited scale
 * ignores multipliers.
 */
public class WidthLineMarker extends BaseMarker
{
	protected int strokeWidth = 8;

	public WidthLineMarker()
	{
		setActiveColor(Color.BLACK);
		setColor(0xff8b4513);
	}

	@Override
	public DrawTool copy()
	{
		final WidthLineMarker lm = new WidthLineMarker();
		lm.setActiveColor(this.activeColor);
		lm.setColor(this.color);
		lm.setStrokeWidth(this.strokeWidth);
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
		// Butt caps end flush at the endpoints, unlike the round caps of the thin line marker.
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setStrokeWidth(this.strokeWidth);
	}

	@Override
	public void touchDown(final Path path, final float x, final float y)
	{
		path.moveTo(x, y);
		// Opens the subpath at the touch point so later moves join from there.
		path.lineTo(x, y);
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		super.applyActiveTo(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setStrokeWidth(this.strokeWidth);
	}

	@Override
	public void touchMove(final Path path, final float x, final float y)
	{
		path.lineTo(x, y);
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}

	public void setStrokeWidth(final int strokeWidth)
	{
		// Zero or negative widths are ignored, and the previous width stays.
		if (strokeWidth > 0)
		{
			this.strokeWidth = strokeWidth;
		}
	}

	@Override
	public void touchUp(final Path path, final float x, final float y)
	{
		// The release point is joined with a straight segment, as in touchMove.
		path.lineTo(x, y);
	}
}
