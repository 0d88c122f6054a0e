package com.cyrebex.snsdraw.brushes;

import android.graphics.Color;
import android.graphics.Path;

import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.markers.LineMarker;

/**
 * A freehand cut. The line follows the finger and closes on release; as a closed tool its area is
 * cut out of the main layer, so the bottom layer shows through.
 */
public class CutMarker extends LineMarker
{
	public CutMarker()
	{
		setActiveColor(Color.BLACK);
		setColor(Color.DKGRAY);
	}

	@Override
	public DrawTool copy()
	{
		final CutMarker cm = new CutMarker();
		cm.setActiveColor(this.activeColor);
		cm.setColor(this.color);
		return cm;
	}

	@Override
	public boolean isCutting()
	{
		return true;
	}

	@Override
	public boolean isMasked()
	{
		return true;
	}

	@Override
	public void touchUp(final Path path, final float x, final float y)
	{
		// The release point ends the outline, which closes back to the start.
		super.touchUp(path, x, y);
		path.close();
	}
}
