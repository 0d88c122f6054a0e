/*
 * Draws a hue ring around a filled center disc and turns touches into a color choice. Touching or
 * dragging outside the disc sets the disc's color from the angle around the center. Pressing and
 * releasing on the disc reports that color to the listener. The ring is at three times the disc
 * radius, and everything is drawn relative to a center offset 10 px from the view's edges.
 */
package com.telmevio.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

class ColorPickerView extends View{
	private Paint centerPaint;
	private Paint ringPaint;
	protected int centerX;
	protected int centerY;
	/**
	 * Radius of the center disc; it is also used as the ring's stroke width.
	 */
	protected int radius;
	protected int ringRadius;
	/**
	 * True while a gesture that began on the center disc is still in progress.
	 */
	private boolean isTouchInside;
	/**
	 * True while the finger of such a gesture is over the disc; this picks the outline's opacity.
	 */
	private boolean isHighlighted;
	private OnColorListener colorListener;
	private final int[] colors;
	
	ColorPickerView(Context context, OnColorListener ocl, int initialColor, int radius){
		super(context);
		this.colorListener = ocl;
		// The first and last stops are equal, so the gradient closes without a seam where the
		// sweep starts.
		colors = new int[] { 0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000 };
		// Centered at (0,0) because onDraw translates the canvas to the view's center before
		// drawing.
		SweepGradient sg = new SweepGradient(0, 0, colors, null);
		this.radius = radius;
		this.ringRadius = radius*3;
		// With radius 40, ringRadius is 120 and the center is at (130,130), a 10 px margin beyond
		// the ring.
		this.centerX = ringRadius + 10;
		this.centerY = ringRadius + 10;
		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPaint.setShader(sg);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(radius);
		centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		centerPaint.setColor(initialColor);
		centerPaint.setStrokeWidth(5);
	}
	
	private int interpolateChannel(int colorStop1, int colorStop2, float unit) {
		// Linear blend of one channel: with stops 0 and 255 at unit 0.5, round(127.5) + 0 = 128.
		return Math.round((colorStop2 - colorStop1) * unit) + colorStop1;
	}
	
	/**
	 * Interpolates a color along the color stops using the selection.
	 */
	private int interpolateColor(int[] colors, float unit) {
		if (unit <= 0) {
			return colors[0];
		} else if (unit >= 1) {
			return colors[colors.length - 1];
		} else {
			// With 7 stops, unit 0.25 gives p = 1.5, so i = 1 and the fraction is 0.5: halfway
			// between colors[1] and colors[2].
			float p = unit * (colors.length - 1);
			int i = (int) p;
			p -= i;

			// now p is just the fractional part [0...1) and i is the index
			int c0 = colors[i];
			// unit is below 1 here, so i is at most length - 2 and i + 1 stays in range.
			int c1 = colors[i + 1];
			int a = interpolateChannel(Color.alpha(c0), Color.alpha(c1), p);
			int r = interpolateChannel(Color.red(c0), Color.red(c1), p);
			int g = interpolateChannel(Color.green(c0), Color.green(c1), p);
			int b = interpolateChannel(Color.blue(c0), Color.blue(c1), p);

			return Color.argb(a, r, g, b);
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Pulling the oval in by half the stroke width puts the stroke's outer edge at ringRadius.
		// The band runs from 2×radius to 3×radius.
		float r = ringRadius - ringPaint.getStrokeWidth() * 0.5f;
		canvas.translate(centerX, centerY);
		canvas.drawOval(new RectF(-r, -r, r, r), ringPaint);
		canvas.drawCircle(0, 0, radius, centerPaint);
		if (isTouchInside) {
			int c = centerPaint.getColor();
			// The outline reuses the center paint, switched to stroke style with reduced alpha
			// when the finger has left the disc.
			centerPaint.setStyle(Paint.Style.STROKE);
			if (isHighlighted) {
				centerPaint.setAlpha(0xFF);
			} else {
				centerPaint.setAlpha(0x80);
			}
			canvas.drawCircle(0, 0, radius + centerPaint.getStrokeWidth(), centerPaint);
			// Restores fill style and the saved color. setAlpha changed the color's alpha, so
			// resetting the color also restores the alpha.
			centerPaint.setStyle(Paint.Style.FILL);
			centerPaint.setColor(c);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the measure specs and always asks for a square of side 2 × (ringRadius + 10).
		setMeasuredDimension(2 * centerX, 2 * centerY);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() - centerX;
		float y = event.getY() - centerY;
		// Distance from the center decides whether the touch is on the disc. Any other point, even
		// beyond the ring, counts as an angle pick.
		boolean inCenter = FloatMath.sqrt(x*x + y*y) <= radius;
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press on the disc starts a select gesture; a press elsewhere starts a color-pick
			// gesture.
			isTouchInside = inCenter;
			if (inCenter) {
				isHighlighted = true;
				invalidate();
			}
		// ACTION_DOWN has no break and falls into this branch, so a press off the disc picks a
		// color at once.
		case MotionEvent.ACTION_MOVE:
			if (this.isTouchInside) {
				if (this.isHighlighted != inCenter) {
					isHighlighted = inCenter;
					invalidate();
				}
			} else {
				float angle = (float) Math.atan2(y, x);
				// need to turn angle [-PI ... PI] into unit [0....1]
				float unit = angle / 6.283185F;
				if (unit < 0) {
					unit += 1;
				}
				centerPaint.setColor(interpolateColor(colors, unit));
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (this.isTouchInside) {
				if (inCenter) {
					// Reports a color only when the gesture began on the disc and ends on it;
					// lifting off the disc cancels.
					this.colorListener.onColorSelected(centerPaint.getColor());
				}
				isTouchInside = false;
				invalidate();
			}
			break;
		}
		// Returning true keeps the move and up events of the gesture coming to this view.
		return true;
	}

}
