package com.cyrebex.holiday.christmasornamenttreedesigner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrebex.snsdraw.ImagePanel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;

/**
 * What Robolectric, the app's host here, does for a user: starts screens from the intents the app
 * sends, draws windows, gives the canvas its surface, and delivers clicks and touches.
 */
final class Host
{
    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent)
    {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Starts the screen that the activity asked for last. */
    static <T extends Activity> T next(Activity from, Class<T> type)
    {
        return start(type, shadowOf(from).getNextStartedActivity()).get();
    }

    /** The decorator as a user reaches it: launcher, ornament picker, then entry ENTRY. */
    static ActivityController<BulbDecorator> decorator(int entry)
    {
        ActivityController<BulbDecorator> controller = opened(entry);
        surface(controller.get());
        return controller;
    }

    /** The decorator just opened on entry ENTRY, before its canvas has a surface. */
    static ActivityController<BulbDecorator> opened(int entry)
    {
        Activity launcher = start(ChristmasLauncher.class, null).get();
        click(launcher, "Start decorating");
        BulbStore store = next(launcher, BulbStore.class);
        android.widget.GridView grid = store.findViewById(com.cyrebex.snsdraw.IdResources.picker_gridview);
        grid.performItemClick(grid.getChildAt(entry), entry, 0);
        return start(BulbDecorator.class, shadowOf(store).getNextStartedActivity());
    }

    /** The canvas gets its surface. */
    static ImagePanel surface(Activity activity)
    {
        ImagePanel panel = activity.findViewById(R.id.carver_panel);
        SurfaceHolder holder = panel.getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks())
        {
            callback.surfaceCreated(holder);
        }
        return panel;
    }

    /** Draws a view as the screen shows it. */
    static Bitmap draw(View view)
    {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(View view, int action, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A press at (x1, y1), a drag to (x2, y2) and a release there. */
    static void drag(View view, float x1, float y1, float x2, float y2)
    {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    /** Clicks the control that shows TEXT. */
    static void click(Activity activity, String text)
    {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null)
        {
            throw new AssertionError("No control " + text);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text)
    {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
        {
            return view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    static Dialog dialog()
    {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** The picture the panel saves, as a bitmap. */
    static Bitmap picture(ImagePanel panel)
    {
        String name = panel.exportImage(panel.getContext(), "check.png");
        return BitmapFactory.decodeFile(new File(panel.getContext().getFilesDir(), name).getPath());
    }

    /** The one file in DIR whose name starts with PREFIX. */
    static File saved(File dir, String prefix)
    {
        File[] files = dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".png"));
        if (files == null || files.length != 1)
        {
            throw new AssertionError("No single " + prefix + " picture in " + dir);
        }
        return files[0];
    }
}
