package com.cyrebex.snsdraw.markers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

/**
 * A 3 px line. Unlike the other markers here, it reports false from isMasked.
 */
public class LineMarker extends BaseMarker
{

	public LineMarker()
	{
		// Dark grey while drawn, firebrick once kept.
		setActiveColor(Color.DKGRAY);
		setColor(0xffb22222);
	}

	@Override
	public DrawTool copy()
	{
		final LineMarker lm = new LineMarker();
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
		path.moveTo(x, y);
		// The zero-length segment lets a tap without movement still leave a dot under the round
		// cap.
		path.lineTo(x, y);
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
		path.lineTo(x, y);
	}

	@Override
	public boolean isMasked()
	{
		return false;
	}

	@Override
	public void touchUp(final Path path, final float x, final float y)
	{
		// The release point is joined with a straight segment, as in touchMove.
		path.lineTo(x, y);
	}
}
