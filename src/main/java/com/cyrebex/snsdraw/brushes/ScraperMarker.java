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
		setColor(0xffe0e0e0);
		setStrokeWidth(20);
	}

	@Override
	public DrawTool copy()
	{
		final ScraperMarker sm = new ScraperMarker();
		sm.setActiveColor(this.activeColor);
		sm.setColor(this.color);
		sm.setStrokeWidth(this.strokeWidth);
		return sm;
	}
}
