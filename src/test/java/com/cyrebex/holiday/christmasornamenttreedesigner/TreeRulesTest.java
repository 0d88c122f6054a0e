/*
 * Robolectric tests that give a DragDropPanel a real size with the snowman tree background and
 * check three of its rules: how much of a sprite must stay on the panel, how saved layer state is
 * placed on a panel of another size, and which sprite a touch takes. A last test drives the
 * TreeDecorator screen: a gallery click adds an ornament, comparing two renders finds where it is,
 * and a drag into the storage box removes it. Every sprite here is 100 by 100 pixels.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.drag;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.start;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.changed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.Gallery;

import com.cyrebex.snsdraw.DragDropPanel;
import com.cyrebex.snsdraw.LayerData;
import com.cyrebex.snsdraw.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules under the tree: what counts as on the tree, positions kept across sizes, and which
 * ornament a touch takes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TreeRulesTest
{
    /**
     * Measuring with EXACTLY specs and laying out at the origin gives the panel its final width
     * and height before any bounds check. Without this the panel is zero by zero.
     */
    static DragDropPanel panel(Activity activity, int width, int height)
    {
        DragDropPanel panel = new DragDropPanel(activity);
        panel.setBackground(R.drawable.im_tree_snowman);
        panel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, width, height);
        return panel;
    }

    static Sprite sprite(int x, int y)
    {
        // The bitmap is solid red, so every pixel is opaque and any point inside the sprite can
        // take a touch.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return new Sprite(bitmap, new Point(x, y));
    }

    @Test
    public void anOrnamentStaysWhileFortyPercentOfItIsOnTheTree()
    {
        Activity activity = start(ChristmasLauncher.class, null).get();
        DragDropPanel panel = panel(activity, 300, 400);
        // On a 300 by 400 panel, 41 pixels of a 100-pixel sprite on the panel keep it and 40 do
        // not. At x -59, 41 columns remain and at -60 only 40 do. At x 259, 300 - 259 = 41 columns
        // remain. At y 360, 400 - 360 = 40 rows remain.
        assertTrue(panel.isInBounds(sprite(-59, 0)));
        assertFalse(panel.isInBounds(sprite(-60, 0)));
        assertTrue(panel.isInBounds(sprite(259, 359)));
        assertFalse(panel.isInBounds(sprite(260, 0)));
        assertFalse(panel.isInBounds(sprite(0, 360)));
    }

    @Test
    public void keptOrnamentsFollowTheTreeToAnotherSizeAndOffTreeOnesGo()
    {
        Activity activity = start(ChristmasLauncher.class, null).get();
        DragDropPanel small = panel(activity, 300, 400);
        Host.draw(small);
        Sprite kept = sprite(150, 200), right = sprite(250, 200);
        small.addObject(kept);
        small.addObject(right);
        // Only 5 of its 100 columns lie on the 300-pixel panel, so loading the state drops it and
        // leaves two objects.
        small.addObject(sprite(295, 200));
        LayerData state = small.getState();

        DragDropPanel wide = panel(activity, 800, 800);
        wide.loadState(state);
        Host.draw(wide);
        // The saved state moves the same Sprite objects, so kept and right are read after the wide
        // panel draws. Each expected x is a 100-pixel offset plus a position. Kept's 150 and 200
        // become 300 and 400, twice the small panel's values.
        assertEquals(2, wide.getObjectCount());
        assertEquals(100 + 300, kept.getX());
        assertEquals(100 + 499, right.getX());
        assertEquals(400, kept.getY());
    }

    @Test
    public void aTouchTakesTheTopOrnamentAndNotItsClearPixels()
    {
        Activity activity = start(ChristmasLauncher.class, null).get();
        DragDropPanel panel = panel(activity, 300, 400);
        Sprite under = sprite(50, 50), over = sprite(80, 50);
        over.getBitmap().eraseColor(Color.TRANSPARENT);
        over.getBitmap().setPixel(60, 50, Color.BLUE);
        panel.addObject(under);
        panel.addObject(over);

        // Over spans x 80 to 180 and y 50 to 150, so the point (170, 100) is its clear pixel (90,
        // 50). The point is also right of under's 50 to 150, so nothing is taken and neither
        // sprite moves.
        drag(panel, 170, 100, 170, 200);
        assertEquals(50, under.getX());
        assertEquals(50, over.getY());
        // The point (140, 100) is over's blue pixel (60, 50) and also lies inside under. Over was
        // added last and is on top, so it takes the drag and moves down 50 to y 100 while under
        // stays.
        drag(panel, 140, 100, 140, 150);
        assertEquals(100, over.getY());
        assertEquals(50, under.getY());
    }

    @Test
    public void storageBoxTakesOrnamentsFromTheFirstLayoutOn()
    {
        TreeDecorator tree = start(TreeDecorator.class, null).get();
        DragDropPanel panel = tree.findViewById(R.id.dragdrop_panel);
        Bitmap empty = Host.draw(panel);
        ((Gallery) tree.findViewById(R.id.dragdrop_gallery)).performItemClick(null, 0, 0);
        // Comparing the renders before and after the gallery click gives a point on the new
        // ornament to start the drag from.
        int[] at = changed(empty, Host.draw(panel));
        View box = tree.findViewById(R.id.dragdrop_storagebox);
        // Subtracting the panel's top makes the box's bottom relative to the panel. Dropping 5
        // pixels in from the box's left and bottom edges keeps the drop inside it.
        drag(panel, at[0], at[1], box.getLeft() + 5, box.getBottom() - panel.getTop() - 5);
        assertEquals(0, panel.getObjectCount());
    }
}
