package com.cyrebex.snsdraw.markers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

/**
 * A 3 px line. Unlike the other markers here, it reports false from isEraser.
 */
public class LineMarker extends BaseMarker
{

	public LineMarker()
	{
		// As in BaseMarker, setColor feeds setStyle and setAlpha feeds setPaint.
		setColor(Color.DKGRAY);
		setAlpha(0xffb22222);
	}

	@Override
	public DrawTool copy()
	{
		final LineMarker lm = new LineMarker();
		lm.setColor(this.fillColor);
		lm.setAlpha(this.strokeColor);
		return (lm);
	}

	@Override
	public boolean isClosed()
	{
		return false;
	}

	@Override
	public void setPaint(final Paint paint)
	{
		super.setPaint(paint);
		paint.setStyle(Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(3);
	}

	@Override
	public void moveTo(final Path path, final float x, final float y)
	{
		path.moveTo(x, y);
		// The zero-length segment lets a tap without movement still leave a dot under the round
		// cap.
		path.lineTo(x, y);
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
	public void lineTo(final Path path, final float x, final float y)
	{
		path.lineTo(x, y);
	}

	@Override
	public boolean isEraser()
	{
		return false;
	}

	@Override
	public void quadTo(final Path path, final float x, final float y)
	{
		// Curve points become straight segments, matching lineTo.
		path.lineTo(x, y);
	}
}
