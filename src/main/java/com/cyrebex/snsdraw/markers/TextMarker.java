/*
 * Places a fixed string at the touch point: touchDown lays a horizontal path around the point and
 * draw renders the text along it, centred. The path length comes from halfWidth, which measureText
 * or setHalfSize must set before touchDown. Otherwise halfWidth is 0 and the path runs only from x
 * to x + 10.
 */
package com.cyrebex.snsdraw.markers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import com.cyrebex.snsdraw.DrawTool;

/**
 * Draws a fixed string centred along a short horizontal path. Both applyTo and applyActiveTo apply the
 * colour given to setColor.
 */
public class TextMarker extends StyledMarker
{
	private final String  text;
	private       int     textSize;
	private float halfHeight, halfWidth;
	private Typeface typeface;

	public TextMarker(final String text, final int textSize)
	{
		this.text = text;
		this.textSize = textSize;
		setActiveColor(Color.BLACK);
		setColor(Color.BLACK);
		this.typeface = Typeface.MONOSPACE;
	}

	@Override
	public DrawTool copy()
	{
		final TextMarker tm = new TextMarker(this.text, this.textSize);
		tm.setActiveColor(this.activeColor);
		tm.setColor(this.color);
		tm.setTypeface(this.typeface);
		// Carries over the measured half size, so the copy needs no fresh measureText.
		tm.setHalfSize(this.halfWidth, this.halfHeight);
		return tm;
	}

	@Override
	public void scale(final float multiplier)
	{
		// Only the text size changes; halfWidth keeps its old value until measureText runs again.
		this.textSize = (int) (this.textSize * multiplier + 0.5f);
	}

	public void setHalfSize(final float width, final float height)
	{
		this.halfWidth = width;
		this.halfHeight = height;
	}

	@Override
	public void draw(final Canvas canvas, final Path localPath, final Paint p)
	{
		// Zero offsets put the baseline on the path, and Align.CENTER from applyTextPaint centres
		// the text on the path's midpoint.
		canvas.drawTextOnPath(this.text, localPath, 0, 0, p);
	}

	@Override
	public void applyTo(final Paint paint)
	{
		super.applyTo(paint);
		applyTextPaint(paint);
	}

	@Override
	public void touchDown(final Path path, final float x, final float y)
	{
		path.moveTo(x, y);
		path.rMoveTo(-this.halfWidth, 0.0f);
		// For halfWidth 40 the line runs from x - 40 to x + 50, so its midpoint, where the centred
		// text sits, is x + 5.
		path.rLineTo(this.halfWidth * 2 + 10, 0.0f);
	}

	public void setTypeface(final Typeface typeface)
	{
		this.typeface = typeface;
	}

	@Override
	public void applyActiveTo(final Paint paint)
	{
		super.applyTo(paint);
		applyTextPaint(paint);
	}

	public void measureText(final Paint paint)
	{
		// applyTo sets the text size and typeface first, so the bounds match how draw renders the
		// text.
		applyTo(paint);
		final Rect bounds = new Rect();
		paint.getTextBounds(this.text, 0, this.text.length(), bounds);
		this.halfHeight = bounds.height() / 2.0f;
		this.halfWidth = bounds.width() / 2.0f;
		Log.i(toString(), "Setting bounds: " + this.halfHeight + " " + this.halfWidth);
	}

	protected void applyTextPaint(final Paint paint)
	{
		paint.setTextSize(this.textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(this.typeface);
		// Overrides the width of 5 that super.applyTo applies.
		paint.setStrokeWidth(2);
	}
}
