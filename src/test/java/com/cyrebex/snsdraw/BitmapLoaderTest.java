/*
 * Tests BitmapLoader's choice of sample size and its scaled decoding against PNG files written to
 * a temporary folder for each test. It also checks that a resource or file loaded at the size it
 * already has comes back as a bitmap that is not recycled.
 */
package com.cyrebex.snsdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Point;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Gallery thumbnails are decoded at the largest power-of-two reduction that still fills the item;
 * a picture that already has the asked size is kept as it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a blank ARGB PNG of the given size and returns its path; the TemporaryFolder rule
     * removes the file after the test.
     */
    String png(int width, int height) throws Exception
    {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void sampleSizeIsThePowerOfTwoUnderTheSmallerRatio() throws Exception
    {
        String large = png(2000, 1500);
        // 2000/184 is about 10.9 and 1500/184 about 8.15. The largest power of two not above the
        // smaller ratio is 8, so the decoded width is 2000 / 8 = 250.
        assertEquals(8, BitmapLoader.computeSampleSize(large, 184, 184));
        assertEquals(250, BitmapLoader.loadFileScaled(large, 184, 184).getWidth());
        // A picture smaller than the item gives 0, while a zero target width or a null path gives
        // 1.
        assertEquals(0, BitmapLoader.computeSampleSize(png(100, 100), 184, 184));
        assertEquals(1, BitmapLoader.computeSampleSize(large, 0, 184));
        assertEquals(1, BitmapLoader.computeSampleSize(null, 184, 184));
    }

    @Test
    public void aPictureThatAlreadyHasTheSizeIsNotFreed() throws Exception
    {
        int ornament = com.cyrebex.holiday.christmasornamenttreedesigner.R.drawable.im_ornament_oval_main;
        // Both the resource and the file already have the asked size, so the returned bitmap must
        // still be usable.
        assertFalse(BitmapLoader.loadScaled(RuntimeEnvironment.getApplication().getResources(), ornament, 160, 160, false)
                .isRecycled());
        assertFalse(Sprite.createFromFile(png(100, 100), new Point(0, 0), 100, 100, 1f).getBitmap().isRecycled());
    }
}
