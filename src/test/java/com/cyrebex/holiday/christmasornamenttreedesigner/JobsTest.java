/*
 * Runs each user job end to end in Robolectric. The jobs are the launcher and its four screens,
 * the picker, the decorator's tools, undo, reset, the palette, save, share, wallpaper and the
 * layout switch, the tree decorator, both galleries, the menus, store links and the app wall.
 * Screens are started through Host and driven with clicks, touches and dialog buttons. Results are
 * read from pixels, saved files, toasts and the intents a screen starts. The static helpers and
 * constants here are shared with DrawingRulesTest and FilesRulesTest.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.click;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.decorator;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.dialog;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.drag;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.next;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.picture;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.saved;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.start;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrebex.nook.NookAppWall;
import com.cyrebex.rating.RatingDialogs;
import com.cyrebex.snsdraw.CarverActivity;
import com.cyrebex.snsdraw.DragDropPanel;
import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.ImagePanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * One test a job of the app, each from the screen where a user begins it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest
{
    /** The oval ornament, entry 1 of the picker: blue surface, dark inside. */
    static final int OVAL = 1, BLUE = 0xff1565c0, INSIDE = 0xff0d1b3a, RED = 0xffc62828;

    /**
     * The app's package id, which store links and the share text must contain.
     */
    static final String PACKAGE = "com.cyrebex.holiday.christmasornamenttreedesigner";

    @Before
    public void mount()
    {
        // Each test starts with external storage mounted, so share and the external folder work
        // unless a test turns them off.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static File external()
    {
        // The external folder where pictures are moved and where share copies are written.
        return new File(Environment.getExternalStorageDirectory(), "ChristmasDesigner");
    }

    static File png(File dir, String name) throws Exception
    {
        // Creates the folder if needed, then writes a blank 200 by 200 PNG that decodes and lists
        // like a saved picture. An existing file with that name is overwritten.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static String toast()
    {
        // Reads the text of the latest toast shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    static void press(Dialog dialog, int button)
    {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling the main looper runs what the click posted, such as a follow-up dialog or toast,
        // before the test looks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static String message(Dialog dialog)
    {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static Intent started(Activity activity)
    {
        // Takes the next started intent off Robolectric's queue. Each call therefore sees a newer
        // intent, and null once none is left (the share test relies on that).
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The centre of the pixels that differ between two screens. */
    static int[] changed(Bitmap before, Bitmap after)
    {
        // Coordinate sums and a count of differing pixels; their mean is the centre. A change
        // spanning x 100 to 120 centres at 110.
        long x = 0, y = 0, n = 0;
        for (int i = 0; i < before.getWidth(); i++)
        {
            for (int j = 0; j < before.getHeight(); j++)
            {
                // Only pixels that differ count. The after bitmap must be at least as large as
                // before.
                if (before.getPixel(i, j) != after.getPixel(i, j))
                {
                    x += i;
                    y += j;
                    n++;
                }
            }
        }
        // A screen with no change fails here, which also avoids dividing by zero.
        assertTrue(n > 0);
        // Integer division truncates, which is why callers compare centres within 1 px.
        return new int[] {(int) (x / n), (int) (y / n)};
    }

    @Test
    public void launcherOpensTheFourScreens()
    {
        Activity launcher = start(ChristmasLauncher.class, null).get();
        // Each button label paired with the class of the screen it must start.
        String[][] buttons = {
                {"Start decorating", BulbStore.class.getName()}, {"Gallery", BulbGallery.class.getName()},
                {"Share", TreeGallery.class.getName()}, {"Tree", TreeDecorator.class.getName()}};
        for (String[] button : buttons)
        {
            click(launcher, button[0]);
            // started() consumes the intent, so each check sees the one from this click.
            assertEquals(button[1], started(launcher).getComponent().getClassName());
        }
    }

    @Test
    public void pickerOpensTheDecoratorOnTheTappedOrnament()
    {
        Activity launcher = start(ChristmasLauncher.class, null).get();
        click(launcher, "Start decorating");
        BulbStore store = next(launcher, BulbStore.class);
        GridView grid = store.findViewById(com.cyrebex.snsdraw.IdResources.picker_gridview);
        // The grid offers three ornaments. Tapping entry 2 must start the decorator with the
        // diamond pictures in slots 2 (main) and 4 (mask) of the id array.
        assertEquals(3, grid.getCount());
        grid.performItemClick(grid.getChildAt(2), 2, 0);

        Intent intent = started(store);
        assertEquals(BulbDecorator.class.getName(), intent.getComponent().getClassName());
        int[] ids = intent.getIntArrayExtra("INTENT_EXTRA_RESOURCE_IDS");
        assertEquals(R.drawable.im_ornament_diamond_main, ids[2]);
        assertEquals(R.drawable.im_ornament_diamond_mask, ids[4]);
    }

    @Test
    public void eachToolDrawsItsStrokeAndCutsOpenTheOrnament() throws Exception
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        // tools and kinds run in parallel: the i-th button must produce a stroke of the i-th
        // class.
        String[] tools = {"Cut", "Pencil", "Scraper", "Paintbrush", "Circle", "Triangle", "Glitter", "Smash", "Year",
                "Merry Christmas"};
        String[] kinds = {"CutMarker", "LineMarker", "ScraperMarker", "WidthLineMarker", "CircleMarker", "TriangleMarker",
                "ScatterMarker", "ZigzagMarker", "TextMarker", "TextMarker"};
        for (String tool : tools)
        {
            click(decorator, tool);
            // Every tool draws in the same top-right corner, away from the points checked later.
            drag(panel, 300, 20, 310, 30);
        }
        // paths holds (path, tool) pairs in drawing order, so stroke i belongs to button i.
        List<?> strokes = panel.getState().paths;
        for (int i = 0; i < tools.length; i++)
        {
            assertEquals(tools[i], kinds[i], ((Pair<?, ?>) strokes.get(i)).second.getClass().getSimpleName());
        }

        // Resets through the click handler and confirms, leaving a clean ornament for the pixel
        // checks.
        decorator.onClickReset(null);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        click(decorator, "Cut");
        // A cut square from x 130 to 190 and y 150 to 210, released at its fourth corner; the cut
        // tool closes it.
        touch(panel, MotionEvent.ACTION_DOWN, 130, 150);
        touch(panel, MotionEvent.ACTION_MOVE, 190, 150);
        touch(panel, MotionEvent.ACTION_MOVE, 190, 210);
        touch(panel, MotionEvent.ACTION_UP, 130, 210);
        click(decorator, "Paintbrush");
        drag(panel, 120, 250, 200, 250);
        click(decorator, "Save");

        // Saved pixels: inside the cut the dark inside shows, the brush stroke is red, the
        // untouched surface is blue, and a corner outside the mask is transparent.
        Bitmap saved = BitmapFactory.decodeFile(saved(decorator.getFilesDir(), "ornament").getPath());
        assertEquals(INSIDE, saved.getPixel(160, 180));
        assertEquals(RED, saved.getPixel(160, 250));
        assertEquals(BLUE, saved.getPixel(200, 120));
        assertEquals(0, saved.getPixel(5, 5));
    }

    @Test
    public void undoAndRedoTakeTheLastStrokeAwayAndBack()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        click(decorator, "Paintbrush");
        drag(panel, 120, 250, 200, 250);

        // Undo restores the blue under the stroke; Redo brings the red back.
        click(decorator, "Undo");
        assertEquals(BLUE, picture(panel).getPixel(160, 250));
        click(decorator, "Redo");
        assertEquals(RED, picture(panel).getPixel(160, 250));
    }

    @Test
    public void resetAsksThenClearsTheOrnamentAndTheTree()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        click(decorator, "Paintbrush");
        drag(panel, 120, 250, 200, 250);

        // Reset asks first, and Cancel keeps the stroke.
        click(decorator, "Reset");
        Dialog ask = dialog();
        assertEquals("Cancel", ((AlertDialog) ask).getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(RED, picture(panel).getPixel(160, 250));

        // The menu item asks the same question, and Clear removes the stroke.
        shadowOf(decorator).clickMenuItem(R.id.menu_reset);
        Dialog clear = dialog();
        assertEquals("Clear", ((AlertDialog) clear).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        press(clear, AlertDialog.BUTTON_POSITIVE);
        assertEquals(BLUE, picture(panel).getPixel(160, 250));

        TreeDecorator tree = start(TreeDecorator.class, null).get();
        Gallery picker = tree.findViewById(R.id.dragdrop_gallery);
        // On the tree, one added ornament is removed by the menu's reset, with no dialog pressed.
        picker.performItemClick(null, 0, 0);
        shadowOf(tree).clickMenuItem(R.id.menu_reset);
        assertEquals(0, ((DragDropPanel) tree.findViewById(R.id.dragdrop_panel)).getObjectCount());
    }

    @Test
    public void paletteGivesTheBrushACopyInThePickedColour()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        ImagePanel panel = decorator.findViewById(R.id.carver_panel);
        click(decorator, "Paintbrush");
        DrawTool before = panel.getBrush();

        decorator.findViewById(R.id.carver_colorwheel).performClick();
        Dialog palette = dialog();
        View wheel = ((ViewGroup) palette.findViewById(android.R.id.content)).getChildAt(0);
        wheel = ((ViewGroup) wheel).getChildAt(0);
        // center is half the wheel's width. The first touch lands on the ring three quarters of
        // the radius straight to the right, at angle 0.
        float center = wheel.getWidth() / 2f;
        touch(wheel, MotionEvent.ACTION_DOWN, center + center * 0.75f, center);
        touch(wheel, MotionEvent.ACTION_UP, center + center * 0.75f, center);
        // A press and a release at the centre confirm the pick.
        touch(wheel, MotionEvent.ACTION_DOWN, center, center);
        touch(wheel, MotionEvent.ACTION_UP, center, center);

        // The palette closes. The panel gets a new brush object, not the old one recoloured, in
        // the colour picked at angle 0.
        assertFalse(palette.isShowing());
        assertNotSame(before, panel.getBrush());
        Paint paint = new Paint();
        panel.getBrush().applyTo(paint);
        assertEquals(0xffff0000, paint.getColor());

        // When reopened, the palette's centre shows the brush's current colour.
        decorator.findViewById(R.id.carver_colorwheel).performClick();
        View again = ((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(0xffff0000, Host.draw(again).getPixel((int) center, (int) center));
    }

    @Test
    public void saveWritesTheOrnamentOrSaysItFailed()
    {
        // Before the canvas has a size there is nothing to render.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulbDecorator.class);
        // create() alone gives no surface and no size, so save must report failure with a toast
        // instead of writing.
        BulbDecorator unsized = org.robolectric.Robolectric.buildActivity(BulbDecorator.class, intent).create().get();
        unsized.onClickSave(null);
        assertEquals("The picture could not be saved.", toast());

        BulbDecorator decorator = decorator(OVAL).get();
        click(decorator, "Save");
        // The saved name starts with ornament and a timestamp and ends in .png; the pattern checks
        // the digit layout, not the time.
        assertTrue(saved(decorator.getFilesDir(), "ornament").getName().matches("ornament\\d{4}-\\d\\d-\\d\\d_.*\\.png"));
        assertEquals("Ornament saved", toast());
    }

    @Test
    public void shareCopiesThePictureAndOffersASend() throws Exception
    {
        BulbDecorator decorator = decorator(OVAL).get();
        decorator.findViewById(R.id.titlebar_share).performClick();

        // The chooser wraps an ACTION_SEND of an image, with a subject, text ending in this
        // package's store page, and a stream.
        Intent chooser = started(decorator);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("My Christmas design", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a copy named XmasOrnament.png in the external folder, and it must exist on
        // disk.
        assertEquals(new File(external(), "XmasOrnament.png").getPath(), stream.getPath());
        assertTrue(new File(stream.getPath()).exists());

        // The tree's share button works the same way, with its own copy.
        TreeDecorator tree = start(TreeDecorator.class, null).get();
        tree.findViewById(R.id.titlebar_share).performClick();
        send = started(tree).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
    }

    @Test
    public void shareWithoutExternalStorageSaysSo() throws Exception
    {
        // Storage is removed before the decorator starts, so the share button is hidden from the
        // start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        BulbDecorator decorator = decorator(OVAL).get();
        assertEquals(View.GONE, decorator.findViewById(R.id.titlebar_share).getVisibility());

        png(decorator.getFilesDir(), "ornament1.png");
        BulbGallery gallery = start(BulbGallery.class, null).get();
        ((Gallery) gallery.findViewById(com.cyrebex.snsdraw.IdResources.gallery_gallery)).performItemClick(null, 0, 0);
        // In the gallery, the neutral Share button shows the failure message and starts nothing.
        press(dialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(gallery.getString(com.cyrebex.snsdraw.StringResources.share_fail), message(dialog()));
        assertNull(started(gallery));
    }

    @Test
    public void wallpaperIsSetOnOkAndLeftOnCancel()
    {
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        TreeDecorator tree = start(TreeDecorator.class, null).get();
        // The tree's Wallpaper button asks first; the negative button leaves no system wallpaper
        // set.
        click(tree, "Wallpaper");
        assertEquals("Set this picture as the wallpaper?", message(dialog()));
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        BulbDecorator decorator = decorator(OVAL).get();
        // From the ornament's menu, OK sets the wallpaper and shows a toast.
        shadowOf(decorator).clickMenuItem(R.id.menu_wallpaper);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set", toast());
    }

    @Test
    public void wheelThatCoversTheCanvasMovesAboveIt()
    {
        BulbDecorator decorator = decorator(OVAL).get();
        // Focus comes after layout. Here the wheel covers the canvas, so the decorator stores
        // layout 2 in preferences, finishes, and restarts itself with the same ornament ids.
        decorator.onWindowFocusChanged(true);

        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(decorator).getInt("PREFERENCE_ALT_LAYOUT", 0));
        assertTrue(decorator.isFinishing());
        Intent reopen = started(decorator);
        assertEquals(R.drawable.im_ornament_oval_main, reopen.getIntArrayExtra("INTENT_EXTRA_RESOURCE_IDS")[2]);
        BulbDecorator moved = start(BulbDecorator.class, reopen).get();
        View wheel = moved.findViewById(R.id.carver_colorwheel);
        // In the restarted layout the wheel sits at the top, wholly above the canvas.
        assertEquals(0, wheel.getTop());
        assertTrue(wheel.getBottom() <= moved.findViewById(R.id.carver_panel).getTop());
    }

    @Test
    public void configurationChangeKeepsStrokesAndOrnaments()
    {
        ActivityController<BulbDecorator> ornament = decorator(OVAL);
        click(ornament.get(), "Paintbrush");
        drag(ornament.get().findViewById(R.id.carver_panel), 120, 250, 200, 250);
        // recreate builds a new activity; the stroke must come back once the new canvas has its
        // surface.
        ornament.recreate();
        assertEquals(RED, picture(Host.surface(ornament.get())).getPixel(160, 250));

        ActivityController<TreeDecorator> tree = start(TreeDecorator.class, null);
        DragDropPanel panel = tree.get().findViewById(R.id.dragdrop_panel);
        // The empty panel is the baseline, and the added ornament's centre is read from the
        // changed pixels.
        Bitmap empty = Host.draw(panel);
        ((Gallery) tree.get().findViewById(R.id.dragdrop_gallery)).performItemClick(null, 0, 0);
        int[] at = changed(empty, Host.draw(panel));
        tree.recreate();
        panel = tree.get().findViewById(R.id.dragdrop_panel);
        // After recreation exactly one object is back, within 1 px of where it was.
        assertEquals(1, panel.getObjectCount());
        int[] kept = changed(empty, Host.draw(panel));
        assertEquals(at[0], kept[0], 1);
        assertEquals(at[1], kept[1], 1);
    }

    @Test
    public void treeTakesOrnamentsMovesAndStoresThemAndSaves() throws Exception
    {
        // One saved ornament is placed in the private folder before the tree opens.
        png(RuntimeEnvironment.getApplication().getFilesDir(), "ornament1.png");
        TreeDecorator tree = start(TreeDecorator.class, null).get();
        DragDropPanel panel = tree.findViewById(R.id.dragdrop_panel);
        Gallery picker = tree.findViewById(R.id.dragdrop_gallery);
        // Four entries: the saved file comes first, then entries given as resource id strings,
        // starting with the default ornament.
        assertEquals(4, picker.getCount());
        assertTrue(((String) picker.getItemAtPosition(0)).endsWith("ornament1.png"));
        assertEquals(Integer.toString(R.drawable.im_ornament_default_main), picker.getItemAtPosition(1));

        // Close hides the instructions.
        click(tree, "Close");
        assertEquals(View.GONE, tree.findViewById(R.id.dragdrop_instructions).getVisibility());
        Bitmap empty = Host.draw(panel);
        picker.performItemClick(null, 1, 0);
        assertEquals(1, panel.getObjectCount());
        int[] at = changed(empty, Host.draw(panel));

        // Dragging from the object's centre by (-50, -60) moves its centre by the same amount,
        // within 1 px.
        drag(panel, at[0], at[1], at[0] - 50, at[1] - 60);
        int[] moved = changed(empty, Host.draw(panel));
        assertEquals(at[0] - 50, moved[0], 1);
        assertEquals(at[1] - 60, moved[1], 1);
        View box = tree.findViewById(R.id.dragdrop_storagebox);
        // Dropping the object on the storage box removes it. The box's y is converted into panel
        // coordinates by subtracting the panel's top.
        drag(panel, moved[0], moved[1], box.getLeft() + box.getWidth() / 2f, box.getTop() - panel.getTop() + box.getHeight() / 2f);
        assertEquals(0, panel.getObjectCount());
        // Adding another ornament after the removal still works.
        picker.performItemClick(null, 0, 0);
        assertEquals(1, panel.getObjectCount());

        click(tree, "Save");
        // Saving writes a decodable tree picture and shows a toast.
        assertNotNull(BitmapFactory.decodeFile(saved(tree.getFilesDir(), "tree").getPath()));
        assertEquals("Tree saved", toast());
    }

    static Gallery gallery(Activity activity)
    {
        return activity.findViewById(com.cyrebex.snsdraw.IdResources.gallery_gallery);
    }

    static String label(Dialog dialog, int button)
    {
        return ((AlertDialog) dialog).getButton(button).getText().toString();
    }

    @Test
    public void ornamentGalleryListsSavedOrnamentsAndOpensOne() throws Exception
    {
        Activity launcher = start(ChristmasLauncher.class, null).get();
        // Two ornaments, one private and one moved to external storage, plus a tree picture that
        // must not be listed.
        File mine = png(launcher.getFilesDir(), "ornament2026-12-01_10-00-00.png");
        File moved = png(external(), "ornament2026-11-30_09-00-00.png");
        png(launcher.getFilesDir(), "tree2026-12-01_10-00-00.png");
        click(launcher, "Gallery");
        BulbGallery gallery = next(launcher, BulbGallery.class);

        // Items are file paths: the private one first, the external one second.
        assertEquals(2, gallery(gallery).getCount());
        assertEquals(mine.getPath(), gallery(gallery).getItemAtPosition(0));
        assertEquals(moved.getPath(), gallery(gallery).getItemAtPosition(1));
        gallery(gallery).performItemClick(null, 1, 0);
        Dialog image = dialog();
        // Tapping an entry opens a dialog whose three buttons are OK, Share and Delete.
        assertEquals("OK", label(image, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Share", label(image, AlertDialog.BUTTON_NEUTRAL));
        assertEquals("Delete", label(image, AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void treeGalleryListsSavedTreesUnderItsMessage() throws Exception
    {
        Activity launcher = start(ChristmasLauncher.class, null).get();
        File tree = png(launcher.getFilesDir(), "tree2026-12-01_10-00-00.png");
        png(launcher.getFilesDir(), "ornament2026-12-01_10-00-00.png");
        click(launcher, "Share");
        TreeGallery gallery = next(launcher, TreeGallery.class);

        assertEquals("Your saved trees. Tap one to open it.",
                ((TextView) gallery.findViewById(R.id.gallery_message_field)).getText().toString());
        // The tree gallery lists only tree pictures. Share from its dialog starts a send whose
        // stream file exists.
        assertEquals(1, gallery(gallery).getCount());
        assertEquals(tree.getPath(), gallery(gallery).getItemAtPosition(0));
        gallery(gallery).performItemClick(null, 0, 0);
        press(dialog(), AlertDialog.BUTTON_NEUTRAL);
        Intent send = started(gallery).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
    }

    @Test
    public void deleteAsksThenRemovesThePictureAndReopensTheGallery() throws Exception
    {
        File picture = png(RuntimeEnvironment.getApplication().getFilesDir(), "ornament2026-12-01_10-00-00.png");
        BulbGallery gallery = start(BulbGallery.class, null).get();
        gallery(gallery).performItemClick(null, 0, 0);
        // Delete asks again, with the file name as the message; the negative button there keeps
        // the file.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        Dialog ask = dialog();
        assertEquals(picture.getName(), message(ask));
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(picture.exists());

        gallery(gallery).performItemClick(null, 0, 0);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        // Confirming deletes the file, finishes the gallery and starts it again, now empty.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertTrue(gallery.isFinishing());
        assertEquals(0, gallery(next(gallery, BulbGallery.class)).getCount());
    }

    @Test
    public void optionsMenuOnEveryScreen() throws Exception
    {
        // Every screen must offer the same six menu items.
        Class<?>[] screens = {ChristmasLauncher.class, BulbStore.class, BulbDecorator.class, BulbGallery.class,
                TreeDecorator.class, TreeGallery.class};
        int[] items = {R.id.menu_rate_app, R.id.menu_otherapps, R.id.menu_about, R.id.menu_move_to_sd, R.id.menu_gallery,
                R.id.menu_tree};
        for (Class<?> screen : screens)
        {
            Activity activity = start(screen.asSubclass(Activity.class), null).get();
            RoboMenu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            for (int item : items)
            {
                assertNotNull(screen.getSimpleName(), menu.findItem(item));
            }
        }

        Activity launcher = start(ChristmasLauncher.class, null).get();
        // Rate opens a dialog, and its Rate button starts this package's store page.
        shadowOf(launcher).clickMenuItem(R.id.menu_rate_app);
        Dialog rate = dialog();
        assertEquals("Rate", label(rate, AlertDialog.BUTTON_POSITIVE));
        press(rate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + PACKAGE, started(launcher).getDataString());

        shadowOf(launcher).clickMenuItem(R.id.menu_otherapps);
        assertEquals("market://search?q=%22Example%20Apps%22", started(launcher).getDataString());

        // About shows the about text, whose first link is checked.
        shadowOf(launcher).clickMenuItem(R.id.menu_about);
        TextView about = dialog().findViewById(android.R.id.message);
        assertEquals(launcher.getString(R.string.about_dlg_message), about.getText().toString());
        assertEquals("http://www.example.com", about.getUrls()[0].getURL());

        File first = png(launcher.getFilesDir(), "ornament1.png");
        png(launcher.getFilesDir(), "tree1.png");
        // Move to SD moves both pictures: the toast counts 2, the private copy is gone, and both
        // external copies exist.
        shadowOf(launcher).clickMenuItem(R.id.menu_move_to_sd);
        assertEquals("Pictures moved to the SD card: 2", toast());
        assertFalse(first.exists());
        assertTrue(new File(external(), "ornament1.png").exists());
        assertTrue(new File(external(), "tree1.png").exists());

        shadowOf(launcher).clickMenuItem(R.id.menu_gallery);
        assertEquals(BulbGallery.class.getName(), started(launcher).getComponent().getClassName());
        // A fresh launcher is started for the tree item, which starts the tree decorator and also
        // finishes the launcher.
        launcher = start(ChristmasLauncher.class, null).get();
        shadowOf(launcher).clickMenuItem(R.id.menu_tree);
        assertEquals(TreeDecorator.class.getName(), started(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void storeLinksForEachStoreType()
    {
        Activity activity = start(ChristmasLauncher.class, null).get();
        // Expected URIs for store types 1 to 5, indexed by type - 1. Type 3's slots are null
        // because that type is checked differently.
        String[] pages = {"market://details?id=" + PACKAGE, "amzn://apps/android?p=" + PACKAGE, null,
                "market://details?id=" + PACKAGE, "samsungapps://ProductDetail/" + PACKAGE};
        String[] searches = {"market://search?q=%22Example%20Apps%22", "amzn://apps/android?s=Example%20Apps%2C%20LLC",
                null, "market://search?q=Example Apps",
                "http://www.samsungapps.com/topApps/topAppsList.as?mkt_keyword=\"Example Apps\""};
        for (int type = 1; type <= 5; type++)
        {
            // openProductPage and openStoreOrAppWall each start one intent, read right after each
            // call.
            RatingDialogs.openProductPage(activity, type, PACKAGE, "1234567890123", null);
            Intent page = started(activity);
            RatingDialogs.openStoreOrAppWall(activity, type);
            Intent search = started(activity);
            if (type == 3)
            {
                // Type 3 opens its store's details action with the EAN as an extra, and its search
                // opens the app wall screen instead of a URI.
                assertEquals("com.bn.sdk.shop.details", page.getAction());
                assertEquals("1234567890123", page.getStringExtra("product_details_ean"));
                assertEquals(NookAppWall.class.getName(), search.getComponent().getClassName());
            }
            else
            {
                assertEquals(pages[type - 1], page.getDataString());
                assertEquals(searches[type - 1], search.getDataString());
            }
        }

        // checkActivities(true) makes Robolectric fail any start that no activity can handle, so
        // the product page falls back to a message dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RatingDialogs.openProductPage(activity, 1, PACKAGE, null, null);
        assertEquals("No app store on this device could open the page of Example Apps. Please look for it in your store app.",
                message(dialog()));
    }

    @Test
    public void appWallListsTheAppsAndOpensTheirStorePage()
    {
        NookAppWall wall = start(NookAppWall.class, null).get();
        ListView list = wall.getListView();
        // Four rows; row 1 shows its name, description and icon.
        assertEquals(4, list.getCount());
        View row = list.getChildAt(1);
        assertEquals("Pumpkin Carver", ((TextView) row.findViewById(com.cyrebex.nook.NookViewIds.nook_app_name)).getText());
        assertEquals("Carve a pumpkin for Halloween.",
                ((TextView) row.findViewById(com.cyrebex.nook.NookViewIds.nook_app_description)).getText());
        assertNotNull(((android.widget.ImageView) row.findViewById(com.cyrebex.nook.NookViewIds.nook_app_image)).getDrawable());

        // Tapping the row sends the details action carrying that row's EAN.
        list.performItemClick(row, 1, 1);
        Intent details = started(wall);
        assertEquals("com.bn.sdk.shop.details", details.getAction());
        assertEquals("0000000000002", details.getStringExtra("product_details_ean"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // When no activity can handle the action, a dialog naming the publisher is shown instead.
        list.performItemClick(row, 1, 1);
        assertTrue(message(dialog()).contains("Example Publisher"));
    }

    @Test
    public void saveUnderATypedName()
    {
        // CarverActivity is started directly, not through the decorator, with the top, main and
        // mask ids in slots 1, 2 and 4.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarverActivity.class)
                .putExtra("INTENT_EXTRA_RESOURCE_IDS", new int[] {0, R.drawable.im_ornament_default_top,
                        R.drawable.im_ornament_default_main, 0, R.drawable.im_ornament_default_mask});
        CarverActivity carver = start(CarverActivity.class, intent).get();
        Host.surface(carver);
        // Save here asks for a name. "star" is written as star.png in the private folder and
        // reported in the toast.
        click(carver, "Save");
        Dialog ask = dialog();
        EditText name = (EditText) ((ViewGroup) ask.findViewById(android.R.id.custom)).getChildAt(0);
        name.setText("star");
        press(ask, AlertDialog.BUTTON_POSITIVE);

        assertEquals("Picture saved: star.png", toast());
        assertNotNull(BitmapFactory.decodeFile(new File(carver.getFilesDir(), "star.png").getPath()));
    }
}
