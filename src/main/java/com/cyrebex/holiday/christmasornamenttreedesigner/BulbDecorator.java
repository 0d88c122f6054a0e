package com.cyrebex.holiday.christmasornamenttreedesigner;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telmevio.dialog.ColorPickerDialog;
import com.telmevio.dialog.OnColorListener;
import com.cyrebex.snsdraw.CarverActivity;
import com.cyrebex.snsdraw.DrawTool;
import com.cyrebex.snsdraw.ImagePanel;
import com.cyrebex.snsdraw.ShareUtils;
import com.cyrebex.snsdraw.WallpaperSetter;
import com.cyrebex.snsdraw.markers.ScatterMarker;
import com.cyrebex.snsdraw.markers.TextMarker;
import com.cyrebex.snsdraw.markers.ZigzagMarker;

import java.io.File;

/**
 * Carver for the Xmas ornaments.
 */
public class BulbDecorator extends CarverActivity implements OnColorListener
{
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.xmasmenu_bulb, menu);
        return true;
    }

    /**
     * Reset and wallpaper are handled here, then the shared menu items. Anything else goes to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();

        boolean result = true;
        if (R.id.menu_reset == itemId)
        {
            // onClickReset receives null as its view argument.
            onClickReset(null);
        }
        else if (R.id.menu_wallpaper == itemId)
        {
            setAsWallpaper();
        }
        else if (MenuHelper.handleMenuItem(this, itemId))
        {
            // Handled.
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onPanelReady()
    {
        super.onPanelReady();

        // Create the other brushes that are specific to this app.
        yearBrush = new TextMarker(getString(R.string.tool_text_2012), 40);

        merryChristmasBrush = new TextMarker(getString(R.string.tool_text_merrychristmas), 20);

        if (null != panel)
        {
            // Set up some additional brushes.
            ImagePanel.setDefaultBrush(glitterBrush);

            // Set the initial colors.
            Resources resources = getResources();

            // The stroke being drawn and the kept stroke get the same colour, as in onColorSelected.
            paintBrush.setActiveColor(resources.getColor(R.color.red));
            paintBrush.setColor(resources.getColor(R.color.red));
            yearBrush.setActiveColor(resources.getColor(R.color.silver));
            yearBrush.setColor(resources.getColor(R.color.silver));
            merryChristmasBrush.setActiveColor(resources.getColor(R.color.silver));
            merryChristmasBrush.setColor(resources.getColor(R.color.silver));

            // Seeds the palette dialog until a color is picked.
            currentColor = resources.getColor(R.color.silver);

            panel.clearAll();
        }

        // Don't offer share if the external storage isn't mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            hideShareButton();
        }
    }

    /**
     * Text brushes are rescaled and remeasured against the panel paint. Scale is set before
     * measureText so the measured size uses the new scale.
     */
    @Override
    protected void applyScaleToBrushes()
    {
        super.applyScaleToBrushes();

        if (null != panel && 0 != panel.getScaleFactor())
        {
            float scaleFactor = panel.getScaleFactor();
            yearBrush.scale(scaleFactor);
            yearBrush.measureText(panel.getPaint());
            merryChristmasBrush.scale(scaleFactor);
            merryChristmasBrush.measureText(panel.getPaint());
        }
    }

    @Override
    public void onHelp()
    {
    }

    @Override
    public void onSave()
    {
        ShareUtils.saveImage(this, panel, "ornament", getString(R.string.message_ornament_saved), getString(R.string.message_save_failed));
    }

    /**
     * The image is saved before the share prompt is shown; a picture that could not be written is
     * not shared.
     */
    @Override
    public void onShare()
    {
        // Write the picture to the private files directory.
        String fileSpec = panel.exportImage(this, "XmasOrnament.png");

        ShareUtils.saveImage(this, panel, "ornament", getString(R.string.message_ornament_saved), getString(R.string.message_save_failed));

        // Prompt with a share dialog.
        if (null != fileSpec)
            ShareUtils.shareFileWithStorageMode(this, fileSpec, ShareHelper.createShareInfo(this), 1);
    }

    /**
     * exportImage gives a name relative to the files directory. With files dir /data/files and
     * name a.png, the prompt gets /data/files/a.png. A null name does nothing.
     */
    public void setAsWallpaper()
    {
        String fileSpec = panel.exportImage(this, "XmasOrnament.png");
        if (null != fileSpec)
        {
            String truePath = getFilesDir().getAbsolutePath() + File.separator + fileSpec;
            WallpaperSetter.showWallpaperPrompt(this, 1, truePath, false);
        }
    }

    @Override
    public int[] getDefaultResourceIds()
    {
        return OrnamentIds.ornamentIds;
    }

    /**
     * Show the color picker.
     */
    public void onClickPalette(View v)
    {
        // The dialog is kept in a field so onDestroy can dismiss it.
        paletteDialog = new ColorPickerDialog(this, this, currentColor);
        paletteDialog.show();
    }

    /**
     * Apply the picked color to a copy of the current brush.
     */
    @Override
    public void onColorSelected(int color)
    {
        // Stored even when no brush is set, so the next palette opens at this color.
        currentColor = color;

        DrawTool brush = panel.getBrush();
        if (brush != null)
        {
            // The brush is copied and the copy replaces it. If copy returns null, the current
            // brush is left unchanged.
            DrawTool newBrush = brush.copy();
            if (newBrush != null)
            {
                newBrush.setActiveColor(color);
                newBrush.setColor(color);

                // Apply the new brush.
                panel.setBrush(newBrush);
            }
        }
    }

    /**
     * Called when the Glitter button is clicked.
     * Sets the brush style to the glitter brush.
     */
    public void onClickToolGlitter(View view)
    {
        if (null != panel)
        {
            panel.setBrush(glitterBrush);
        }
    }

    /**
     * Called when the Merry Christmas button is clicked.
     * Sets the brush style to the merry christmas text brush.
     */
    public void onClickToolMerryChristmas(View view)
    {
        if (null != panel)
        {
            // Scale is applied once before the first clone, so the copy carries the scaled,
            // measured size.
            if (!scaleApplied)
            {
                applyScaleToBrushes();
            }
            // The panel gets a fresh copy each click, so the template brush keeps its own
            // settings.
            panel.setBrush(merryChristmasBrush.copy());
        }
    }

    /**
     * Called when the smash button is clicked.
     * Sets the brush style to the zigzag brush.
     */
    public void onClickToolSmash(View view)
    {
        if (null != panel)
        {
            panel.setBrush(smashBrush);
        }
    }

    /**
     * Called when the year button is clicked.
     * Sets the brush style to the year text brush.
     */
    public void onClickToolYear(View view)
    {
        if (null != panel)
        {
            if (!scaleApplied)
            {
                applyScaleToBrushes();
            }
            panel.setBrush(yearBrush.copy());
        }
    }

    /**
     * Dismiss the palette dialog since the window is being destroyed.
     */
    @Override
    public void onDestroy()
    {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        if (paletteDialog != null)
        {
            paletteDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Check the layout once the window has focus, unless a layout was already chosen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // altLayout 0 means no choice was loaded. Measuring waits for focus, when views have their
        // laid-out sizes.
        if (hasFocus && (altLayout == 0))
        {
            updateAltLayoutPreference();
        }

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The canvas counts as square: bottom = top + min(width, height). Top 100, width 480, height
     * 600 gives 580. A wheel top of 550 then enables the alternate layout. A wheel top of 0 means
     * not laid out yet and keeps the default.
     */
    protected void updateAltLayoutPreference()
    {
        RelativeLayout portrait = (RelativeLayout) findViewById(R.id.carver_portrait);
        ImagePanel panel = (ImagePanel) findViewById(R.id.carver_panel);
        ImageView colorWheel = (ImageView) findViewById(R.id.carver_colorwheel);
        // preferences is set in onCreate only when carver_portrait exists, so this check also
        // keeps it non-null.
        if (portrait != null && panel != null && colorWheel != null)
        {
            int panelBottom = panel.getTop() + Math.min(panel.getWidth(), panel.getHeight());
            int colorWheelTop = colorWheel.getTop(); // Could be zero at start.

            // Prefer the default layout if the color wheel does not encroach into the canvas.
            int layoutChoice = (0 != colorWheelTop) && (panelBottom > colorWheelTop) ? ALT_LAYOUT_ENABLED : ALT_LAYOUT_DISABLED;
            // commit writes synchronously, so the restarted instance's onCreate reads the new
            // value.
            preferences.edit().putInt(PREFERENCE_ALT_LAYOUT, layoutChoice).commit();

            if (layoutChoice == ALT_LAYOUT_ENABLED)
            {
                // Restart the activity so that the alternate layout is applied.
                Intent intent = new Intent(this, getClass());
                // The picked ornament's ids go along, so the restart shows the same ornament.
                intent.putExtras(getIntent());
                intent.setAction(Intent.ACTION_CONFIGURATION_CHANGED);
                startActivity(intent);
                // finish follows startActivity so only the new instance, with the moved wheel,
                // remains.
                finish();
            }
        }
    }

    /**
     * Only the layout with carver_portrait gets the saved choice. When enabled, the color wheel is
     * pinned to the top, above the canvas.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Check the differently named layout.
        RelativeLayout portrait = (RelativeLayout) findViewById(R.id.carver_portrait);
        if (portrait != null)
        {
            // Get the saved setting and move the color wheel above the canvas if needed.
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            altLayout = preferences.getInt(PREFERENCE_ALT_LAYOUT, 0);
            Log.i(toString(), "Alt layout pref: " + altLayout);
            if (ALT_LAYOUT_ENABLED == altLayout)
            {
                ImageView colorWheel = (ImageView) findViewById(R.id.carver_colorwheel);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) colorWheel.getLayoutParams();
                params.alignWithParent = false;
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ABOVE, R.id.carver_panel);
                colorWheel.setLayoutParams(params);
            }
        }
    }

    /**
     * Hide the share button in the title bar.
     */
    private void hideShareButton()
    {
        final View shareButton = findViewById(R.id.titlebar_share);
        // The layout may lack a share button.
        if (null != shareButton)
        {
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * The default layout is used.
     */
    private static final int ALT_LAYOUT_DISABLED = 1;

    /**
     * The alternate layout is enabled.
     */
    private static final int ALT_LAYOUT_ENABLED = 2;

    /**
     * Preference key of the chosen layout.
     */
    private static final String PREFERENCE_ALT_LAYOUT = "PREFERENCE_ALT_LAYOUT";

    protected Dialog paletteDialog;

    protected TextMarker yearBrush;

    protected TextMarker merryChristmasBrush;

    protected SharedPreferences preferences;

    // Other brushes.
    protected ScatterMarker glitterBrush = new ScatterMarker();

    /**
     * Shared instance, set directly on the panel without copying.
     */
    protected DrawTool smashBrush = new ZigzagMarker();

    protected int currentColor;

    /**
     * 0 means unset; otherwise ALT_LAYOUT_DISABLED or ALT_LAYOUT_ENABLED.
     */
    protected int altLayout;
}
