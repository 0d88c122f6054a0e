/*
 * Home screen of the holiday designer. Each of its public click handlers starts one activity: the
 * ornament gallery, the tree gallery, the ornament store or the tree decorator. Its options menu
 * goes through MenuHelper before the default handling.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

/**
 * Launcher screen of the Christmas designer.
 */
public class ChristmasLauncher extends Activity
{
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window != null)
        {
            // Asks for a 32-bit RGBA window surface once the activity is attached to its window.
            window.setFormat(PixelFormat.RGBA_8888);
        }
    }

    public void onClickGallery(View button)
    {
        Intent intent = new Intent(this, BulbGallery.class);
        // NO_HISTORY drops the gallery from the back stack as soon as the user leaves it.
        // CLEAR_TOP reuses an existing instance and finishes any activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickShare(View button)
    {
        // Opens the tree gallery with the same flags as the ornament gallery.
        Intent intent = new Intent(this, TreeGallery.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickStartDecorating(View button)
    {
        Intent intent = new Intent(this, BulbStore.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickTree(View view)
    {
        // Open the tree decorator.
        Intent intent = new Intent(this, TreeDecorator.class);
        // Without NO_HISTORY the tree decorator stays on the back stack, so Back from a later
        // screen returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.xmasmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return MenuHelper.handleMenuItem(this, item.getItemId()) || super.onOptionsItemSelected(item);
    }
}
