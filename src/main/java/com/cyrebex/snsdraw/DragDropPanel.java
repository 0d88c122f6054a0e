/*
 * Draws a background bitmap centred horizontally, then a list of draggable sprites in list order,
 * then an optional overlay on top of them, and lets touches drag sprites and drop them into a
 * bottom-right delete zone. Sprite positions move between two units: getState rewrites them in
 * place into a nominal 0–1000 space relative to the background, and after loadState the next
 * onDraw runs fitBackground, which scales the background to the view and turns nominal positions
 * back into pixels, then removeOutOfBounds drops sprites left too far outside. The objects list is
 * shared with the UI thread and with callers of getState and loadState, and every iteration locks
 * it.
 */
package com.cyrebex.snsdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyrebex.util.DialogUtils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Contains and manages a collection of Sprites
 *
 * @see Sprite
 */
public class DragDropPanel extends View implements ImageExporter {

    /**
     * List order is drawing order, so the last sprite is drawn on top; iterators of a synchronized
     * list are not locked by the list itself, so each loop here holds synchronized(objects).
     * loadState replaces this reference.
     */
    protected List<Sprite> objects = Collections.synchronizedList(new ArrayList<Sprite>());
    protected Bitmap background;
    protected Bitmap overlay;
    /**
     * Left margin that centres the background in the view; it is added to sprite x when nominal
     * positions become pixels and subtracted when they go back.
     */
    protected int offsetX;

    /**
     * Rectangle the size of deleteZoneView, anchored at the view's bottom-right corner; it stays
     * null until a delete zone view is set and this view is measured.
     */
    protected Rect deleteZone;
    protected View deleteZoneView;

    /**
     * dragStart holds the last touch point of the current drag and is null whenever no sprite is
     * being dragged, so ACTION_MOVE ignores touches that began off every sprite.
     */
    protected Sprite selectedObject;
    protected Point dragStart;

    /**
     * While layoutDone is false the next onDraw fits the background, and while needsCleanup is
     * true it prunes sprites outside the background.
     */
    protected boolean layoutDone, needsCleanup; //loadState() clears layoutDone and flags needsCleanup

    public DragDropPanel(Context context) {
        super(context);

        initPanel();
    }

    public DragDropPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPanel();
    }

    public DragDropPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPanel();
    }

    /**
     * A 1x1 placeholder background lets onDraw and fitBackground run before setBackground supplies
     * a real image.
     */
    private void initPanel() {
        setFocusable(true);

        background = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Uses the smaller of the two ratios so the whole bitmap fits with its aspect kept: a 1200x600
     * view and an 800x800 bitmap give min(1.5, 0.75) = 0.75, a 600x600 background and offsetX =
     * (1200 - 600) / 2 = 300. The overlay is resized to the background's new size rather than by
     * its own proportions.
     */
    private void fitBackground() {
        final int width = getWidth();
        final int height = getHeight();
        int bitmapWidth = background.getWidth();
        int bitmapHeight = background.getHeight();
        float scale = Math.min(width / (float) bitmapWidth, height / (float) bitmapHeight);

        if (scale != 1.0f) {
            Bitmap resized = Bitmap.createScaledBitmap(background, (int) (scale * bitmapWidth), (int) (scale * bitmapHeight), true);
            background.recycle();
            background = resized;

            if (overlay != null) {
                Bitmap overlayResized = Bitmap.createScaledBitmap(overlay,
                        (int) (scale * bitmapWidth), (int) (scale * bitmapHeight), true);
                overlay.recycle();
                overlay = overlayResized;
            }
        }

        offsetX = (width - background.getWidth()) / 2;
        // Must follow the resize and the offsetX update, because scaleObjects reads both the new
        // background size and the new margin.
        scaleObjects();

        layoutDone = true;
    }

    /**
     * Inverse of getState: with a 600x600 background and offsetX 300, a nominal position (500,
     * 250) becomes (500 * 0.6 + 300, 250 * 0.6) = (600, 150).
     */
    private void scaleObjects() {
        final float scaledToNominal = background.getWidth() / 1000.0f,
                scaledToNominalY = background.getHeight() / 1000.0f;
        synchronized (objects) {
            for (Sprite object : objects) {
                object.setPosition((int) (object.getX() * scaledToNominal + offsetX),
                        (int) (object.getY() * scaledToNominalY));
            }
        }
    }

    /**
     * Renders the whole panel width, background plus both side margins, to a PNG in app-private
     * storage named fileName. Returns fileName on success, or null after logging any failure. The
     * PNG quality argument has no effect because PNG is lossless.
     */
    @Override
    public String exportImage(Context context, String fileName) {
        // onDraw is called directly, so a pending fit or cleanup also runs during the export.
        try {
            //Prepare bitmap
            Bitmap out = Bitmap.createBitmap(background.getWidth() + 2 * offsetX, background.getHeight(), Bitmap.Config.ARGB_8888);

            //Draw on canvas
            onDraw(new Canvas(out));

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

    public void clearObjects() {
        synchronized (objects) {
            objects.clear();
        }
    }

    /**
     * The list is adopted by reference and its positions are taken to be nominal; a null
     * background or overlay in the state keeps the current bitmap. The cleared flags make the next
     * onDraw convert positions and prune strays.
     */
    public void loadState(LayerData state) {
        synchronized (objects) {
            objects = state.objects;
        }
        if (state.background != null)
            background = state.background;
        if (state.overlay != null)
            overlay = state.overlay;

        layoutDone = false;
        needsCleanup = true;
        invalidate();
    }

    /**
     * A position of (-1, -1) marks a sprite with no placement yet, which is then centred; null is
     * ignored and no redraw is requested.
     */
    public void addObject(Sprite object) {
        if (object != null) {
            if (-1 == object.getX() && -1 == object.getY())
                centerObject(object);
            synchronized (objects) {
                objects.add(object);
            }
        }
    }

    /**
     * Removes through the iterator while holding the list lock, so the UI thread cannot draw a
     * half-modified list.
     */
    public void removeOutOfBounds() {
        synchronized (objects) {
            Iterator<Sprite> iterator = objects.iterator();
            while (iterator.hasNext()) {
                if (!isInBounds(iterator.next()))
                    iterator.remove();
            }
        }
        needsCleanup = false;
        invalidate();
    }

    /**
     * Keeps a sprite while at least 40% of its width and height lies inside the background, with
     * strict limits. For example, a 100-pixel sprite on an 800-pixel background passes only for
     * offsetX - 60 < x < offsetX + 760, since the background is drawn at offsetX.
     */
    public boolean isInBounds(Sprite object) {
        // The same strict limits apply on y: a 100-pixel-tall sprite on a 600-pixel background
        // passes only for -60 < y < 560.
        int xMin = offsetX - (int) (0.6f * object.getBitmap().getWidth()),
                yMin = 0 - (int) (0.6f * object.getBitmap().getHeight()),
                xMax = offsetX + background.getWidth() - (int) (0.4f * object.getBitmap().getWidth()),
                yMax = background.getHeight() - (int) (0.4f * object.getBitmap().getHeight());

        return (xMin < object.getX() && object.getX() < xMax
                && yMin < object.getY() && object.getY() < yMax);
    }

    /**
     * Converts positions to nominal units in place, so the returned state shares the live list and
     * bitmaps; for example x 600 with offsetX 300 on a 600-wide background becomes (600 - 300) *
     * 1000 / 600 = 500. The int casts truncate, so a round trip can move a sprite by a pixel.
     */
    public LayerData getState() {

        LayerData out = new LayerData();
        final float nominalToScaled = 1000.0f / background.getWidth(),
                nominalToScaledY = 1000.0f / background.getHeight();
        synchronized (objects) {
            for (Sprite object : objects) {
                object.setPosition((int) ((object.getX() - offsetX) * nominalToScaled),
                        (int) (object.getY() * nominalToScaledY));
            }
        }
        out.objects = objects;
        out.background = background;
        out.overlay = overlay;

        return out;
    }

    /**
     * Centres the sprite horizontally on the view and puts its top three heights above the bottom
     * edge: in a 1000x800 view, a 100x50 sprite lands at (450, 650).
     */
    protected void centerObject(Sprite object) {
        final int width = getWidth(),
                height = getHeight(),
                objWidth = object.getBitmap().getWidth(),
                objHeight = object.getBitmap().getHeight();

        object.setPosition((width / 2 - objWidth / 2), height - objHeight * 3);
    }

    public int getObjectCount() {
        return objects.size();
    }

    /**
     * Fit and cleanup must come first, since drawing uses offsetX and the background size they
     * set; the overlay is drawn last and covers the sprites.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //Handle initial size
        if (!layoutDone) {
            fitBackground();
        }
        //Handle objects out of bounds
        if (needsCleanup) {
            removeOutOfBounds();
        }

        canvas.drawBitmap(background, offsetX, 0.0f, null);

        synchronized (objects) {
            for (Sprite object : objects) {
                canvas.drawBitmap(object.getBitmap(), object.getX(), object.getY(), null);
            }
        }
        if (overlay != null)
            canvas.drawBitmap(overlay, offsetX, 0.0f, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses whatever size deleteZoneView has measured so far, so the zone is recomputed on
        // every measure pass.
        if (deleteZoneView != null)
            deleteZone = new Rect(getMeasuredWidth() - deleteZoneView.getMeasuredWidth(),
                    getMeasuredHeight() - deleteZoneView.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        // Every event is consumed and followed by invalidate, so each step of a drag repaints the
        // panel.
        int action = e.getAction();
        int evX = (int) e.getX();
        int evY = (int) e.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // If an object was "hit", select it. A gesture that ended in a cancel leaves no
                // selection behind.
                selectedObject = null;
                synchronized (objects) {
                    for (Sprite object : objects) {
                        // Later sprites overwrite earlier hits, so the topmost sprite under the
                        // finger wins.
                        if (object.hitTest(evX, evY))
                            selectedObject = object;
                    }
                    // Moving the hit sprite to the end of the list raises it above the others;
                    // dragStart is set only when the removal succeeded.
                    if (null != selectedObject && objects.remove(selectedObject)) { //selected object is drawn last
                        objects.add(selectedObject);
                        dragStart = new Point(evX, evY);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // If an object is selected for dragging, then drag it.
                if (null != selectedObject && null != dragStart) {
                    // Moves the sprite by the finger's change since the last event, then resets
                    // the reference point: a touch moving from (100, 100) to (110, 95) shifts the
                    // sprite by (+10, -5).
                    selectedObject.setX(selectedObject.getX() + evX - dragStart.x);
                    selectedObject.setY(selectedObject.getY() + evY - dragStart.y);
                    dragStart.set(evX, evY);
                }
                break;

            case MotionEvent.ACTION_UP:
                // The drop is tested at the finger position, not at the sprite's bounds; a dropped
                // sprite is removed under the lock and its bitmap is released.
                if (null != deleteZone && deleteZone.contains(evX, evY) && null != selectedObject) {
                    synchronized (objects) {
                        objects.remove(selectedObject);
                    }
                    selectedObject.recycle();
                }
                selectedObject = null;
                dragStart = null;
                break;
        }
        invalidate();

        return true;
    }

    /**
     * Decodes at resource size and recycles the old bitmap; the new image is fitted to the view
     * only while layoutDone is false.
     */
    public void setBackground(int backgroundId) {
        if (null != background) background.recycle();
        background = BitmapFactory.decodeResource(getResources(), backgroundId);
    }

    public void setDeleteZoneView(View view) {
        deleteZoneView = view;
    }

    /**
     * The overlay is later resized in fitBackground with the background's scale, so it should
     * match the background's proportions.
     */
    public void setOverlay(int overlayId) {
        if (null != overlay) overlay.recycle();
        overlay = BitmapFactory.decodeResource(getResources(), overlayId);
    }
}
