package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        Activity launcher = Host.start(ChristmasLauncher.class, null).get();
        File file = new File("target/screens/launcher.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            Host.draw(launcher.getWindow().getDecorView()).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The launcher's screen: " + file.getAbsolutePath());
    }
}
