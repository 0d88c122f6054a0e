package com.cyrebex.snsdraw.brushes;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.markers.BaseMarker;

/**
 * A freehand cut. The stroke follows the finger and closes on release; as a closed tool its area
 * is cut out of the main layer, so the bottom layer shows through.
 */
public class CutMarker extends BaseMarker
{
	public CutMarker()
	{
		setColor(Color.BLACK);
		setAlpha(Color.DKGRAY);
	}

	@Override
	public DrawTool copy()
	{
		final CutMarker cm = new CutMarker();
		cm.setColor(this.fillColor);
		cm.setAlpha(this.strokeColor);
		return cm;
	}

	@Override
	public boolean isClosed()
	{
		return true;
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
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(2);
	}

	@Override
	public void setStyle(final Paint paint)
	{
		super.setStyle(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(3);
	}

	@Override
	public void moveTo(final Path path, final float x, final float y)
	{
		path.moveTo(x, y);
	}

	@Override
	public void lineTo(final Path path, final float x, final float y)
	{
		path.lineTo(x, y);
	}

	@Override
	public void quadTo(final Path path, final float x, final float y)
	{
		// The release point ends the outline, which closes back to the start.
		path.lineTo(x, y);
		path.close();
	}
}
