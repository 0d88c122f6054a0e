package com.cyrebex.snsdraw.brushes;

import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.markers.WidthLineMarker;

/**
 * A wide light stroke, drawn in the masked pass so it stays inside the mask.
 */
public class ScraperMarker extends WidthLineMarker
{
	public ScraperMarker()
	{
		setAlpha(0xffe0e0e0);
		setStrokeWidth(20);
	}

	@Override
	public DrawTool copy()
	{
		final ScraperMarker sm = new ScraperMarker();
		sm.setColor(this.fillColor);
		sm.setAlpha(this.strokeColor);
		sm.setStrokeWidth(this.strokeWidth);
		return sm;
	}
}
