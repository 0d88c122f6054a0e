package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in Robolectric, its host here: ChristmasLauncher is launched as the launcher
 * starts it, and its window is written to target/screens/launcher.png. Run by the README's start
 * command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart
{
    @Test
    public void start() throws Exception
    {
        Activity activity = Robolectric.setupActivity(ChristmasLauncher.class);
        File file = writeScreen(activity.getWindow().getDecorView(), "launcher");
        System.out.println("The launcher's screen: " + file.getAbsolutePath());
    }

    /** Draws a window's view into target/screens/NAME.png. */
    static File writeScreen(View view, String name) throws Exception
    {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
