/*
 * Lets the user pick an ornament and starts BulbDecorator with the picked resource ids. The
 * options menu is the shared holiday menu, and MenuHelper handles it first.
 */
package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.cyrebex.snsdraw.AssetPickerActivity;

/**
 * Activity for picking an ornament to decorate.
 */
public class BulbStore extends AssetPickerActivity
{
    @Override
    protected void onPickerSelected(int[] resourceIds)
    {
        Intent intent = new Intent(this, BulbDecorator.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // BulbDecorator forwards these extras when it restarts for its alternate layout, so the
        // same ornament stays chosen.
        intent.putExtra("INTENT_EXTRA_RESOURCE_IDS", resourceIds);
        startActivity(intent);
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
