package com.cyrebex.snsdraw;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.SurfaceHolder;

/**
 * The thread that draws the panel to the screen.
 * While running, it polls the panel for changes and redraws it only when it has any;
 * otherwise it sleeps briefly. Drawing is synchronized on the surface holder.
 */
public class RenderThread extends Thread {
	private final SurfaceHolder holder;
	private final ImagePanel panel;
	private volatile boolean running = false;
	
	public RenderThread(SurfaceHolder surfaceHolder, ImagePanel imagePanel) {
		this.holder = surfaceHolder;
		this.panel = imagePanel;
	}

	public void setRunning(boolean run) {
		running = run;
		}

	@Override
	public void run() {
		// Runs until setRunning(false) is called from another thread.
		while (running) {
			Canvas c=null;
			if (!panel.hasChanges()) {
				// Polls every 10 ms instead of spinning while the panel is unchanged.
				SystemClock.sleep(10);
			} else {
				try {
					c = holder.lockCanvas(null);
					if (c == null) {
						// No surface to draw on yet; wait as when unchanged.
						SystemClock.sleep(10);
					} else {
						synchronized (holder) {
							panel.onDraw(c);
						}
					}
				} finally {
					// lockCanvas returns null when the surface is unavailable, and only a locked
					// canvas may be posted.
					if (c != null) {
						holder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
