/*
 * Checks the drawing rules on a real decorator. Each test reaches the canvas the way a user does
 * through Host, feeds it touches, and then reads pixels from one of two places: the panel's own
 * onDraw, which is what the screen shows, or the exported picture. Colours come from JobsTest's
 * oval ornament plus the three constants here. Host.decorator gives the canvas its surface before
 * any touch, so scale and size are set from the start. One test uses Host.opened so it can tap
 * tools before that happens.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.click;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.decorator;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.dialog;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.drag;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.picture;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.touch;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.BLUE;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.INSIDE;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.OVAL;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrebex.snsdraw.CarverActivity;
import com.cyrebex.snsdraw.DrawState;
import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.ImagePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules under the drawing jobs: cutting, masking, the undo stacks, rescaling, brush scale and
 * the colour wheel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingRulesTest
{
    /**
     * Expected pixels of a pencil stroke, a scraper stroke (the colour ScraperMarker's constructor
     * sets) and the tree picture.
     */
    static final int PENCIL = 0xffb22222, SCRAPER = 0xffe0e0e0, TREE = 0xff1b5e20;

    /**
     * Outlines a square whose top-left corner is (left, top): press there, move right, move down,
     * then release at the bottom-left corner. A closing tool such as Cut joins the release back to
     * the press, so (140, 140, 40) encloses x and y from 140 to 180.
     */
    static void square(View panel, int left, int top, int size)
    {
        touch(panel, MotionEvent.ACTION_DOWN, left, top);
        touch(panel, MotionEvent.ACTION_MOVE, left + size, top);
        touch(panel, MotionEvent.ACTION_MOVE, left + size, top + size);
        touch(panel, MotionEvent.ACTION_UP, left, top + size);
    }

    @Test
    public void cutsJoinMaskedStrokesStayOutOfCutsAndInsideTheMask()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        click(decorator, "Cut");
        // Two separate cut squares. The point between them at y 200 must keep the blue surface,
        // while both squares show the inside, so the second cut is added to the first rather than
        // replacing it.
        square(panel, 140, 140, 40);
        square(panel, 140, 220, 40);
        click(decorator, "Scraper");
        // The first scraper pass crosses the first cut; the second lies in the top-right corner,
        // outside the oval mask. The pencil passes below repeat both cases.
        drag(panel, 100, 160, 220, 160);
        drag(panel, 290, 20, 310, 20);
        click(decorator, "Pencil");
        drag(panel, 100, 175, 220, 175);
        drag(panel, 290, 60, 310, 60);

        // Rendering through onDraw checks what the screen shows, not the saved file.
        Bitmap screen = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.onDraw(new Canvas(screen));
        // The scraper must be absent inside the cut, present beside it at x 210, and transparent
        // outside the mask. The pencil, in contrast, shows both inside the cut and outside the
        // mask.
        assertEquals(INSIDE, screen.getPixel(160, 160));
        assertEquals(INSIDE, screen.getPixel(160, 240));
        assertEquals(BLUE, screen.getPixel(160, 200));
        assertEquals(SCRAPER, screen.getPixel(210, 160));
        assertEquals(PENCIL, screen.getPixel(160, 175));
        assertEquals(0, screen.getPixel(305, 20));
        assertEquals(PENCIL, screen.getPixel(300, 60));
    }

    /** The tree picture (3:4) on the oval mask: the picture is centred on the canvas, and the mask with it. */
    @Test
    public void theMaskLinesUpWithAnOrnamentThatIsNotSquare()
    {
        // Slot 2 holds the main picture and slot 4 the mask, the same layout the picker sends; the
        // other slots stay 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarverActivity.class).putExtra(
                "INTENT_EXTRA_RESOURCE_IDS", new int[] {0, 0, R.drawable.im_tree_snowman, 0, R.drawable.im_ornament_oval_mask});
        ImagePanel panel = Host.surface(Host.start(CarverActivity.class, intent).get());
        Bitmap screen = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.onDraw(new Canvas(screen));
        // The same two points are checked on screen and in the export. x 210 lies on the tree; x
        // 270 is outside the mask and stays transparent. Both renders must therefore place the
        // picture and the mask identically.
        assertEquals(TREE, screen.getPixel(210, 160));
        assertEquals(0, screen.getPixel(270, 160));
        Bitmap picture = picture(panel);
        assertEquals(TREE, picture.getPixel(210, 160));
        assertEquals(0, picture.getPixel(270, 160));
    }

    @Test
    public void aStrokeInProgressShowsAsItIsKept()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        click(decorator, "Paintbrush");
        // No ACTION_UP is sent, so the stroke is still in progress, yet the export must already
        // show it in the brush colour.
        touch(panel, MotionEvent.ACTION_DOWN, 120, 250);
        touch(panel, MotionEvent.ACTION_MOVE, 200, 250);
        assertEquals(RED, picture(panel).getPixel(160, 250));
        touch(panel, MotionEvent.ACTION_UP, 200, 250);

        click(decorator, "Year");
        // The text tool is pressed but not released. The picture taken at that moment must equal
        // the one after release, so the held stroke is drawn exactly as it will be kept.
        touch(panel, MotionEvent.ACTION_DOWN, 160, 120);
        Bitmap drawing = picture(panel);
        touch(panel, MotionEvent.ACTION_UP, 160, 120);
        assertTrue(drawing.sameAs(picture(panel)));
    }

    @Test
    public void aNewStrokeEmptiesTheRedoStack()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        // Undo on an empty history must do no harm before anything is drawn.
        click(decorator, "Undo");
        click(decorator, "Paintbrush");
        drag(panel, 120, 250, 200, 250);
        drag(panel, 120, 280, 200, 280);
        // Undo takes back the stroke at y 280. The new stroke at y 220 empties the redo stack, so
        // Redo has nothing to return and y 280 stays blue.
        click(decorator, "Undo");
        drag(panel, 120, 220, 200, 220);
        click(decorator, "Redo");

        Bitmap picture = picture(panel);
        assertEquals(RED, picture.getPixel(160, 250));
        assertEquals(RED, picture.getPixel(160, 220));
        assertEquals(BLUE, picture.getPixel(160, 280));
    }

    @Test
    public void strokesKeptFromAnotherSizeAreRescaled()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        click(decorator, "Paintbrush");
        // A stroke recorded on a canvas of size 160, which restoreState scales to the current
        // size. The checks expect a factor of 2: y 125 becomes 250 and x 60 to 100 becomes 120 to
        // 200, which covers (160, 250), while the unscaled spot (80, 125) stays blue.
        Path path = new Path();
        path.moveTo(60, 125);
        path.lineTo(100, 125);
        List<Pair<Path, DrawTool>> strokes = new ArrayList<>();
        strokes.add(new Pair<>(path, panel.getBrush().copy()));
        DrawState state = new DrawState();
        state.brush = panel.getBrush();
        state.paths = strokes;
        state.undonePaths = new ArrayList<>();
        state.size = 160;
        panel.restoreState(state);

        Bitmap picture = picture(panel);
        assertEquals(RED, picture.getPixel(160, 250));
        assertEquals(BLUE, picture.getPixel(80, 125));
    }

    @Test
    public void shapeAndTextBrushesFollowTheCanvasScaleOnce()
    {
        // Tapped before the canvas has its surface and scale, the tools wait for it.
        BulbDecorator decorator = Host.opened(OVAL).get();
        // Year and Circle are tapped while the canvas has no surface and no scale. The later taps
        // must not scale the tool again, so the text size ends at 80.
        click(decorator, "Year");
        click(decorator, "Circle");
        ImagePanel panel = Host.surface(decorator);
        click(decorator, "Year");
        click(decorator, "Year");
        Paint paint = new Paint();
        panel.getBrush().applyTo(paint);
        assertEquals(80f, paint.getTextSize(), 0f);

        // Circle is selected twice, then a single tap stamps a circle centred at (160, 176). The
        // inside showing 45 px to the right and blue at 55 px pins the scaled radius between those
        // two values.
        click(decorator, "Circle");
        click(decorator, "Circle");
        touch(panel, MotionEvent.ACTION_DOWN, 160, 176);
        touch(panel, MotionEvent.ACTION_UP, 160, 176);
        Bitmap picture = picture(panel);
        assertEquals(INSIDE, picture.getPixel(205, 176));
        assertEquals(BLUE, picture.getPixel(215, 176));
    }

    @Test
    public void wheelConfirmsOnlyATouchThatStartsAndEndsInTheCentre()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        DrawTool brush = panel.getBrush();
        decorator.findViewById(R.id.carver_colorwheel).performClick();
        Dialog palette = dialog();
        View wheel = ((ViewGroup) ((ViewGroup) palette.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // c is the wheel's centre and ring is three quarters of its radius. (x, y) lies on that
        // ring at 0.3 of a turn, i.e. 108 degrees.
        float c = wheel.getWidth() / 2f, ring = c * 0.75f;
        double angle = 0.3 * 2 * Math.PI;
        float x = c + (float) (ring * Math.cos(angle)), y = c + (float) (ring * Math.sin(angle));

        // A touch from the ring to the centre, and one from the centre to the ring, must both
        // leave the palette open and the brush object unchanged.
        touch(wheel, MotionEvent.ACTION_DOWN, x, y);
        touch(wheel, MotionEvent.ACTION_UP, c, c);
        touch(wheel, MotionEvent.ACTION_DOWN, c, c);
        touch(wheel, MotionEvent.ACTION_UP, x, y);
        assertTrue(palette.isShowing());
        assertSame(brush, panel.getBrush());

        // Only a press and a release both at the centre confirm. The brush then carries the colour
        // last picked on the ring, read here through its active paint.
        touch(wheel, MotionEvent.ACTION_DOWN, c, c);
        touch(wheel, MotionEvent.ACTION_UP, c, c);
        Paint paint = new Paint();
        panel.getBrush().applyActiveTo(paint);
        assertEquals(0xff3300ff, paint.getColor());
    }
}
