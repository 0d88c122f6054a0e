/*
 * Composes five resource bitmaps as layers, centred in a square the size of the panel's shorter
 * side, with the strokes the user draws, and is painted by a RenderThread on the surface. Touches
 * feed the current DrawTool to build currentPath; on release the path is stored in paths with
 * brush.copy(), and undo and redo move entries between paths and undonePaths. onDraw paints the
 * bottom layer, then, clipped to the image and outside the union of cutting strokes, the main
 * layer, the masked strokes and the mask via DST_IN, then the top and highlight layers and the
 * unmasked strokes. currentPath is shared between touch and render threads under pathLock, paths
 * under its own lock.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cyrebex.util.DialogUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Canvas for displaying multiple layers of resources overlaid alongside a user-drawn path.
 *
 * @see DrawTool
 */
public class ImagePanel extends SurfaceView implements SurfaceHolder.Callback, ImageExporter {

    /**
     * Committed strokes, each paired with the brush that draws it; the list is locked while it is
     * iterated because the render thread reads it while touches add to it.
     */
    private List<Pair<Path, DrawTool>> paths = Collections.synchronizedList(new ArrayList<Pair<Path, DrawTool>>());
    /**
     * Redo stack; any new stroke clears it, so redo only reaches strokes undone since the last
     * drawing.
     */
    private List<Pair<Path, DrawTool>> undonePaths = new ArrayList<Pair<Path, DrawTool>>();

    /**
     * Each layer starts as a 1x1 placeholder, becomes a scaled resource in loadBitmaps, and is set
     * to null by recycleBitmaps; layers whose resource ID is 0 stay null after a reload and are
     * skipped in onDraw.
     */
    private Bitmap bottomLayer;
    private Bitmap topLayer;
    private Bitmap mainLayer;
    private Bitmap highlightLayer;
    private Bitmap maskLayer;

    /**
     * Resource IDs for the five layers; 0 marks a layer as absent.
     */
    private int bottomResId;
    private int topResId;
    private int mainResId;
    private int highlightResId;
    private int maskResId;

    /**
     * Active tool that receives touches; stored strokes keep brush.copy() instead, and clearAll
     * resets it to defaultBrush.
     */
    private DrawTool brush;
    private Path currentPath;
    /**
     * Guards currentPath between onTouchEvent on the UI thread and drawPaths on the render thread.
     */
    private final Object pathLock = new Object();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Static, so every panel shares it; it seeds the brush in the constructor and after clearAll.
     */
    private static DrawTool defaultBrush = new com.cyrebex.snsdraw.brushes.CutMarker();

    private RenderThread drawThread;
    /**
     * Set by any content change and cleared at the start of onDraw; hasChanges reports it.
     */
    private boolean needsRedraw;
    /**
     * Zero until loadBitmaps runs; surfaceCreated loads bitmaps while it is zero or after the
     * layers were released.
     */
    private float scaleFactor;

    /**
     * Side length from a restored state; onDraw rescales strokes from it to the current size once
     * and then resets it to 0.
     */
    private int restoredSize;

    /**
     * Constructs a drawing panel.
     *
     * @param context Activity context who owns the canvas.
     * @param attrs   Attribute set to use.
     */
    public ImagePanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        brush = defaultBrush;

        setFocusable(true);

        // Catching NoSuchMethodError lets construction continue where setZOrderOnTop is
        // unavailable.
        try {
            setZOrderOnTop(true);
        } catch (NoSuchMethodError e) {
            // Ignored
        }
        getHolder().addCallback(this);
        DialogUtils.logIf(context.toString(), "Finished panel construction", false);

        restoredSize = 0;
        // Placeholders keep onDraw's mainLayer.getWidth() working before the first loadBitmaps.
        createPlaceholderBitmaps();
    }

    /**
     * The factor is new side over old side; onDraw passes (restoredSize, currentSize), so 720
     * going to 1080 gives 1.5. Paths scale about the origin and every brush scales too, so stroke
     * widths follow the image; equal sizes skip the work.
     */
    private void rescale(int width, int height) {
        if (width != height) {
            float scale = height / (float) width;

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            brush.scale(scale);
            synchronized (paths) {
                for (Pair<Path, DrawTool> pathTuple : paths) {
                    pathTuple.first.transform(matrix);
                    pathTuple.second.scale(scale);
                }
            }
            for (Pair<Path, DrawTool> pathTuple : undonePaths) {
                pathTuple.first.transform(matrix);
                pathTuple.second.scale(scale);
            }
        }
    }

    /**
     * Handles drawing of filled paths and individual shapes.
     *
     * @param c             Canvas to draw on.
     * @param currentEdit   User's latest drawing operation not yet saved to paths vector.
     * @param masked Draws the paths whose brush is masked if true, the others if false.
     */
    private void drawPaths(Canvas c,
                           Path currentEdit,
                           boolean masked) {
        synchronized (paths) {
            for (Pair<Path, DrawTool> pathTuple : paths) {
                if (masked == pathTuple.second.isMasked()) {
                    // The one shared paint is reconfigured by each stroke's brush before drawing,
                    // so no stroke inherits the previous stroke's settings.
                    pathTuple.second.applyTo(paint);

                    if (null != pathTuple.first) {
                        if (pathTuple.second.hasCustomDraw()) {
                            pathTuple.second.draw(c, pathTuple.first, paint);
                        } else {
                            c.drawPath(pathTuple.first, paint);
                        }
                    }
                }
            }
        }

        //If the user's latest drawing is yet unsaved, draw with the brush. pathLock keeps touches
        //from changing the path while it is drawn.
        synchronized (pathLock) {
            if (null != currentEdit && null != brush && masked == brush.isMasked()) {
                // The in-progress stroke uses the active-stroke styling, which may differ from
                // that of committed strokes.
                brush.applyActiveTo(paint);

                if (brush.hasCustomDraw()) {
                    brush.draw(c, currentEdit, paint);
                } else {
                    c.drawPath(currentEdit, paint);
                }
            }
        }
    }

    /**
     * Rebuilt on every draw as the union of committed strokes whose brush cuts, ignoring null
     * paths and the stroke still being drawn.
     */
    private Path getCuttingPath() {
        Path out = new Path();
        synchronized (paths) {
            for (Pair<Path, DrawTool> pathTuple : paths) {
                if (pathTuple.second.isCutting() && null != pathTuple.first) {
                    out.addPath(pathTuple.first);
                }
            }
        }
        return out;
    }

    private void createPlaceholderBitmaps() {
        bottomLayer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        topLayer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        mainLayer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        highlightLayer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        maskLayer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Old layers are released first, then every layer is loaded at the main resource's scaled size
     * so all five line up pixel for pixel: if measureResource yields scale 0.5 for a 2000x1500
     * resource, every layer is loaded at 1000x750. The box is the panel's shorter side squared,
     * matching onDraw's square.
     */
    private void loadBitmaps() {
        //Destroy old bitmap if it exists
        recycleBitmaps();

        //Load scaled bitmaps
        final int width = getWidth(),
                height = getHeight();
        // Only logged; the method continues, and the main layer stays null.
        if (0 == mainResId)
            Log.e(toString(), "Main image does not exist, cannot create panel");

        final int max = Math.min(width, height);
        ScaleInfo dimensions = BitmapLoader.measureResource(getResources(), mainResId, max, max);
        scaleFactor = dimensions.scale;
        final int scaledWidth = (int) (scaleFactor * dimensions.width),
                scaledHeight = (int) (scaleFactor * dimensions.height);
        // Filtering is requested only for strong reductions, for example a scale of 0.4 but not
        // 0.6.
        boolean filter = scaleFactor < 0.5f;

        if (mainResId != 0) {
            mainLayer = BitmapLoader.loadScaled(getResources(), mainResId, scaledWidth, scaledHeight, filter);
        }
        if (topResId != 0) {
            topLayer = BitmapLoader.loadScaled(getResources(), topResId, scaledWidth, scaledHeight, filter);
        }
        if (bottomResId != 0) {
            bottomLayer = BitmapLoader.loadScaled(getResources(), bottomResId, scaledWidth, scaledHeight, filter);
        }
        if (highlightResId != 0) {
            highlightLayer = BitmapLoader.loadScaled(getResources(), highlightResId, scaledWidth, scaledHeight, filter);
        }
        if (maskResId != 0) {
            maskLayer = BitmapLoader.loadScaled(getResources(), maskResId, scaledWidth, scaledHeight, filter);
        }

        needsRedraw = true;
    }

    /**
     * Null is ignored; the new default applies to panels constructed afterwards and to later
     * clearAll calls.
     */
    public static void setDefaultBrush(DrawTool defaultBrush) {
        if (defaultBrush != null) ImagePanel.defaultBrush = defaultBrush;
    }

    /**
     * Produces a square image with the panel's shorter side. DST_IN keeps the rendered pixels only
     * where maskLayer, centred like the layers in onDraw, has alpha. Returns null after logging on
     * any failure.
     */
    @Override
    public String exportImage(Context context, String fileName) {
        try {
            // The canvas matches the square onDraw centres layers in, so the export holds the
            // image with any margin inside that square.
            final int edge = Math.min(getWidth(), getHeight());
            //Prepare bitmap
            Bitmap out = Bitmap.createBitmap(edge, edge, Bitmap.Config.ARGB_8888);

            //Draw on canvas
            onDraw(new Canvas(out));

            //Build paint with mask instructions
            Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
            mask.setColor(Color.BLACK);
            mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            //Keep only the pixels inside the mask
            if (null != maskLayer)
                new Canvas(out).drawBitmap(maskLayer, (edge - maskLayer.getWidth()) / 2, (edge - maskLayer.getHeight()) / 2, mask);

            //Save bitmap to file
            try (FileOutputStream destStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                out.compress(Bitmap.CompressFormat.PNG, 90, destStream);
                destStream.flush();
            }
            out.recycle();
            return fileName;
        } catch (Exception e) {
            DialogUtils.logError(context, e);
        }

        return null;
    }

    /**
     * Only releases the layers; surfaceCreated reloads them because mainLayer is then null.
     */
    public void pauseDrawing() {
        recycleBitmaps();
    }

    /**
     * Parameter order bottom, top, main, highlight, mask matches the five-entry ID array
     * CarverActivity passes in.
     */
    public void setResourceIds(int bottom, int top, int main, int highlight, int mask) {
        bottomResId = bottom;
        topResId = top;
        mainResId = main;
        highlightResId = highlight;
        maskResId = mask;

        // Before the render thread exists, surfaceCreated does the loading instead. Otherwise the
        // holder lock keeps the render thread from drawing layers while they are replaced.
        if (drawThread != null) {
            synchronized (getHolder()) {
                loadBitmaps();
            }
        }
    }

    /**
     * Adding a stroke discards the redo history, as in most undo models.
     */
    public void addPath(Path path, DrawTool brush) {
        undonePaths.clear();
        synchronized (paths) {
            paths.add(new Pair<Path, DrawTool>(path, brush));
        }
        needsRedraw = true;
    }

    /**
     * Adopts the saved lists by reference. restoredSize keeps the old side length so the next draw
     * can rescale to the current size.
     */
    public void restoreState(DrawState state) {
        brush = state.brush;
        paths = state.paths;
        undonePaths = state.undonePaths;
        restoredSize = state.size;
        needsRedraw = true;
    }

    /**
     * Nulling each field makes repeated calls skip already released layers and signals
     * surfaceCreated to reload.
     */
    public void recycleBitmaps() {
        if (null != bottomLayer) {
            bottomLayer.recycle();
            bottomLayer = null;
        }
        if (null != topLayer) {
            topLayer.recycle();
            topLayer = null;
        }
        if (null != mainLayer) {
            mainLayer.recycle();
            mainLayer = null;
        }
        if (null != highlightLayer) {
            highlightLayer.recycle();
            highlightLayer = null;
        }
        if (null != maskLayer) {
            maskLayer.recycle();
            maskLayer = null;
        }
    }

    /**
     * Strokes undo last-first: with A, B, C drawn, two undos leave A and a redo stack of C, B, and
     * a redo then restores B.
     */
    public void undo() {
        int size = paths.size();
        if (size > 0) {
            Pair<Path, DrawTool> last = paths.get(size - 1);
            paths.remove(size - 1);
            undonePaths.add(last);
        }
        needsRedraw = true;
        invalidate();
    }

    public void redo() {
        int size = undonePaths.size();
        if (size > 0) {
            Pair<Path, DrawTool> last = undonePaths.get(size - 1);
            undonePaths.remove(size - 1);
            paths.add(last);
        }
        needsRedraw = true;
    }

    /**
     * Signals the thread to stop, then joins until it really ends, retrying if interrupted, so no
     * draw can touch the surface or layers afterwards.
     */
    protected void stopDrawThread() {
        needsRedraw = false;
        if (drawThread != null) {
            drawThread.setRunning(false);

            //Make sure thread is no longer running
            boolean retry = true;
            while (retry) {
                try {
                    drawThread.join();
                    retry = false;
                } catch (InterruptedException e) {
                    // do nothing
                }
            }
        }
    }

    /**
     * Also true while a stroke is in progress, so the partial stroke keeps being repainted even
     * when needsRedraw is false.
     */
    public boolean hasChanges() {
        return needsRedraw || null != currentPath;
    }

    /**
     * Clearing undonePaths too means a reset cannot be redone.
     */
    public void clearAll() {
        paths.clear();
        undonePaths.clear();
        brush = defaultBrush;
        synchronized (pathLock) {
            currentPath = null;
        }
        needsRedraw = true;
    }

    public DrawTool getBrush() {
        return brush;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Lists are shared, not copied; when the panel has no size yet, a size retained earlier is
     * passed on, so a second configuration change before layout keeps the right scale.
     */
    public DrawState getState() {
        DrawState out = new DrawState();
        out.brush = brush;
        out.paths = paths;
        out.undonePaths = undonePaths;
        out.size = Math.min(getWidth(), getHeight());

        if (out.size == 0)
            out.size = restoredSize;

        return out;
    }

    @Override
    public void onDraw(Canvas c) {
        // Cleared first, so changes made during this draw set it again and trigger another frame.
        needsRedraw = false;
        final int imageWidth = mainLayer.getWidth(),
                imageHeight = mainLayer.getHeight(),
                panelWidth = getWidth(),
                panelHeight = getHeight();
        DialogUtils.logIf(toString(), "Using image with dimensions " + imageWidth + " x " + imageHeight, false);

        // Offsets centre the image in the shorter-side square at the panel's top-left: a 1080x1920
        // panel with a 1080x810 image gives max 1080, offsetX 0 and offsetY 135.
        final int max = Math.min(panelWidth, panelHeight),
                offsetX = (max - imageWidth) / 2,
                offsetY = (max - imageHeight) / 2;

        // Must run before any stroke is drawn, so restored strokes match the current image size.
        if (restoredSize != 0) {
            rescale(restoredSize, max);
            restoredSize = 0;
        }
        final Path cutAway = getCuttingPath();
        //Draw the bottom layer
        if (null != bottomLayer) c.drawBitmap(bottomLayer, offsetX, offsetY, null);

        //Apply subtractions using the chosen path
        c.save(Canvas.CLIP_SAVE_FLAG);
        // The clip keeps the main layer and masked strokes inside the image, and DIFFERENCE
        // removes the cutting strokes so the bottom layer shows through the cuts; restore below
        // ends both.
        c.clipRect(offsetX, offsetY, offsetX + imageWidth, offsetY + imageHeight);
        c.clipPath(cutAway, Region.Op.DIFFERENCE);

        //Draw the main layer
        if (null != mainLayer) c.drawBitmap(mainLayer, offsetX, offsetY, null);

        // DST_IN keeps already drawn pixels only where the mask has alpha, so drawing the mask
        // after the masked strokes trims them and the main layer to the mask's shape.
        Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        mask.setColor(Color.BLACK);
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        drawPaths(c, currentPath, true);
        if (null != maskLayer) c.drawBitmap(maskLayer, offsetX, offsetY, mask);
        c.restore();

        // Drawn after restore, so cuts and the mask leave the top and highlight layers whole.
        if (null != topLayer) c.drawBitmap(topLayer, offsetX, offsetY, null);

        if (null != highlightLayer) c.drawBitmap(highlightLayer, offsetX, offsetY, null);

        // Unmasked strokes come last, on top of every layer.
        drawPaths(c, currentPath, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // If a touch is moving and a pen is set, then build the path.
        synchronized (pathLock) {
            // A path is created on the first event of a gesture; actions other than down, move and
            // up leave it in progress.
            if (null == currentPath) {
                currentPath = new Path();
            }
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                brush.touchDown(currentPath, e.getX(), e.getY());
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                brush.touchMove(currentPath, e.getX(), e.getY());
            } else if (e.getAction() == MotionEvent.ACTION_UP) {
                brush.touchUp(currentPath, e.getX(), e.getY());
                //Save the path with a copy of the brush for the next render
                addPath(currentPath, brush.copy());
                // The stored path now belongs to paths, so the next gesture starts a fresh one.
                currentPath = null;
            }
        }
        return true;
    }

    public void setBrush(DrawTool brush) {
        // Null is refused with a warning and the current brush stays.
        if (brush == null) {
            Log.w(toString(), "Null brush; no changes made");
        } else
            this.brush = brush;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // not used
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A leftover thread is stopped and joined before a new one is created for this holder.
        if (drawThread != null) {
            stopDrawThread();
        }
        holder.setFormat(PixelFormat.RGBA_8888);
        needsRedraw = true;
        drawThread = new RenderThread(getHolder(), this);
        // Layers released by pauseDrawing are loaded again too.
        if (scaleFactor == 0 || null == mainLayer) {
            loadBitmaps();
        }
        drawThread.setRunning(true);
        drawThread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops and joins the thread so it never draws on a destroyed surface.
        if (drawThread != null) {
            stopDrawThread();
        }
    }
}
