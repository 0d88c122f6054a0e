package com.cyrebex.snsdraw.brushes;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.markers.BaseMarker;

/**
 * A wide open stroke, drawn in the masked pass so it stays inside the mask.
 */
public class ScraperMarker extends BaseMarker
{
	protected int strokeWidth = 20;

	public ScraperMarker()
	{
		setColor(Color.BLACK);
		setAlpha(0xffe0e0e0);
	}

	@Override
	public DrawTool copy()
	{
		final ScraperMarker sm = new ScraperMarker();
		sm.setColor(this.fillColor);
		sm.setAlpha(this.strokeColor);
		sm.strokeWidth = this.strokeWidth;
		return sm;
	}

	@Override
	public void setWidth(final float multiplier)
	{
		this.strokeWidth = (int) (this.strokeWidth * multiplier + 0.5f);
	}

	@Override
	public boolean isClosed()
	{
		return false;
	}

	@Override
	public boolean isEraser()
	{
		return true;
	}

	@Override
	public void setPaint(final Paint paint)
	{
		super.setPaint(paint);
		applyStroke(paint);
	}

	@Override
	public void setStyle(final Paint paint)
	{
		super.setStyle(paint);
		applyStroke(paint);
	}

	protected void applyStroke(final Paint paint)
	{
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(this.strokeWidth);
	}

	@Override
	public void moveTo(final Path path, final float x, final float y)
	{
		path.moveTo(x, y);
		path.lineTo(x, y);
	}

	@Override
	public void lineTo(final Path path, final float x, final float y)
	{
		path.lineTo(x, y);
	}

	@Override
	public void quadTo(final Path path, final float x, final float y)
	{
		path.lineTo(x, y);
	}
}
