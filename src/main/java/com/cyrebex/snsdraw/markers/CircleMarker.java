/*
 * Marks each touch-down point with a circle whose radius starts at 25 and changes only through
 * scale. Kept circles are stroked 5 px wide in the setColor colour, and the one being drawn is
 * filled and stroked 3 px in the active colour.
 */
package com.cyrebex.snsdraw.markers;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;

public class CircleMarker extends BaseMarker
{
	private int radius = 25;

	public CircleMarker()
	{
		setActiveColor(Color.BLACK);
		setColor(0xffffa500);
	}

	@Override
	public DrawTool copy()
	{
		final CircleMarker cm = new CircleMarker();
		cm.setActiveColor(this.activeColor);
		cm.setColor(this.color);
		// A new marker starts at 25, so the multiplier radius/25 gives back this radius: for 38 it
		// is 25 * 1.52 + 0.5 = 38.5, truncated to 38.
		cm.scale(this.radius / 25.0f);
		return cm;
	}

	@Override
	public void scale(final float multiplier)
	{
		// Rounds half up to whole units, e.g. 25 * 1.5 + 0.5 = 38.0 gives radius 38.
		this.radius = (int) (this.radius * multiplier + 0.5f);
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
		paint.setStrokeWidth(5);
	}

	@Override
	public void touchDown(final Path path, final float x, final float y)
	{
		// Each call adds a full circle. touchMove and touchUp are inherited no-ops, so only start
		// points draw.
		path.addCircle(x, y, this.radius, Path.Direction.CW);
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		super.applyActiveTo(paint);
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(3);
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}
}
