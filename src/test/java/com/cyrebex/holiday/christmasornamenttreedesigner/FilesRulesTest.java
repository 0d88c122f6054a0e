/*
 * Checks the file rules, toggling storage through ShadowEnvironment. It covers which pictures
 * FileLister picks from the app's private files and an external folder, ShareUtils' name dialog,
 * deleting from the gallery, and ShareHelper's message for each store type. Test pictures are
 * blank PNGs made by JobsTest.png.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.dialog;
import static com.cyrebex.holiday.christmasornamenttreedesigner.Host.start;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.external;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.png;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.press;
import static com.cyrebex.holiday.christmasornamenttreedesigner.JobsTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;

import com.cyrebex.snsdraw.CarverActivity;
import com.cyrebex.snsdraw.FileLister;
import com.cyrebex.snsdraw.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The rules under the file jobs: which pictures are listed, the typed name, deleting from external
 * storage, and the share message per store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesRulesTest
{
    @Before
    public void mount()
    {
        // Each test starts with external storage mounted; a test that needs it gone switches it
        // off itself.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void listerTakesThePrefixInTheFilesAndTheExternalFolder() throws Exception
    {
        Activity activity = start(ChristmasLauncher.class, null).get();
        File files = activity.getFilesDir();
        // Three files in the private folder: two PNGs with different prefixes, and one with the
        // right prefix but a .jpg ending, which must be left out.
        String mine = png(files, "ornament1.png").getPath(), tree = png(files, "tree1.png").getPath();
        png(files, "ornament2.jpg");
        String moved = png(external(), "ornament3.png").getPath();
        // A matching name in a different external folder, which the lister must not reach.
        png(new File(Environment.getExternalStorageDirectory(), "Other"), "ornament4.png");

        // Both the prefix and the .png ending must match. Private files come first, then the named
        // external folder.
        assertArrayEquals(new String[] {mine, moved}, FileLister.listFiles(activity, "ornament", "ChristmasDesigner"));
        // With a null prefix and ".png" as the ending, every PNG in both places is listed, the
        // tree included.
        assertArrayEquals(new String[] {mine, tree, moved},
                FileLister.listAllFiles(activity, null, ".png", "ChristmasDesigner"));
        // A folder that does not exist adds nothing. Removed storage drops the external part,
        // while the private files stay listed.
        assertArrayEquals(new String[] {mine}, FileLister.listFiles(activity, "ornament", "Missing"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertArrayEquals(new String[] {mine}, FileLister.listFiles(activity, "ornament", "ChristmasDesigner"));
    }

    @Test
    public void typedNameMustBeGivenAndNew() throws Exception
    {
        CarverActivity carver = start(CarverActivity.class, null).get();
        File existing = png(carver.getFilesDir(), "star.png");
        long size = existing.length();
        String[] names = {"", "star"};
        String[] warnings = {"Please type a name for the picture.", "A picture with that name exists already."};
        for (int i = 0; i < names.length; i++)
        {
            // This callback fails the test if it is reached, so a rejected name must not get to
            // the saver.
            ShareUtils.showFileNameDialog(carver, (context, name) -> {
                throw new AssertionError("saved " + name);
            });
            Dialog ask = dialog();
            ((EditText) ((ViewGroup) ask.findViewById(android.R.id.custom)).getChildAt(0)).setText(names[i]);
            press(ask, AlertDialog.BUTTON_POSITIVE);
            // An empty name and the name of an existing picture each draw their own warning toast
            // instead of saving.
            assertEquals(warnings[i], toast());
        }
        // star.png keeps its size, so typing "star" matched star.png, and that file was not
        // overwritten.
        assertEquals(size, existing.length());
    }

    @Test
    public void deleteRemovesAPictureOnExternalStorage() throws Exception
    {
        File picture = png(external(), "ornament5.png");
        BulbGallery gallery = start(BulbGallery.class, null).get();
        ((Gallery) gallery.findViewById(com.cyrebex.snsdraw.IdResources.gallery_gallery)).performItemClick(null, 0, 0);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(picture.exists());
    }

    @Test
    public void shareMessageLinksTheStoreOfItsType()
    {
        Activity activity = start(ChristmasLauncher.class, null).get();
        String prefix = activity.getString(R.string.share_message_prefix) + " ";
        // Store types 1 to 3 append that store's page for this package, after the prefix and a
        // space. Type 4 gives the plain message with no link.
        assertEquals(prefix + "http://play.google.com/store/apps/details?id=" + JobsTest.PACKAGE,
                ShareHelper.getShareMessage(activity, 1));
        assertEquals(prefix + "http://www.amazon.com/gp/mas/dl/android?p=" + JobsTest.PACKAGE,
                ShareHelper.getShareMessage(activity, 2));
        assertTrue(ShareHelper.getShareMessage(activity, 3).startsWith(prefix + "http://nookdeveloper"));
        assertEquals(activity.getString(R.string.share_message), ShareHelper.getShareMessage(activity, 4));
    }
}
