package com.cyrebex.snsdraw;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cyrebex.util.DialogUtils;

/**
 * A subclass of {@link Activity} containing an instance of
 * {@link ImagePanel} and controls to draw on it. Can be
 * customized by using different drawing tools, or even
 * combinations of tools and panels.
 *
 */
public class CarverActivity extends Activity {

    protected ImagePanel panel;
    /**
     * Set once the shape brushes are scaled, because scaling them again would compound the factor.
     */
    protected boolean scaleApplied;

    protected DrawTool cutBrush = new com.cyrebex.snsdraw.brushes.CutMarker();
    protected DrawTool pencilBrush = new com.cyrebex.snsdraw.markers.LineMarker();
    protected DrawTool scraperBrush = new com.cyrebex.snsdraw.brushes.ScraperMarker();
    protected DrawTool paintBrush = new com.cyrebex.snsdraw.markers.WidthLineMarker();
    protected DrawTool circleBrush = new com.cyrebex.snsdraw.markers.CircleMarker();
    protected DrawTool triangleBrush = new com.cyrebex.snsdraw.markers.TriangleMarker();

    protected void onPanelReady() {
        //Overwrite in child for optional handling
    }

    /**
     * Scales only the circle and triangle brushes. With no panel, or before the panel has loaded
     * its bitmaps (getScaleFactor returns 0 until then), scaleApplied stays false so the next tool
     * click tries again.
     */
    protected void applyScaleToBrushes() {
        if (panel != null && panel.getScaleFactor() != 0) {
            float scale = panel.getScaleFactor();
            circleBrush.scale(scale);
            triangleBrush.scale(scale);

            scaleApplied = true; //next time, don't apply scaling again
        }
    }

    public void onShare() {
        //Do nothing
    }

    public void onHelp() {
        //Do nothing
    }

    protected int[] getDefaultResourceIds() {
        return Defaults.resourceIds; //safety net if no intents provide IDs
    }

    public void onSave() {
        ShareUtils.showFileNameDialog(this, panel);
    }

    protected int getLayoutId() {
        return LayoutResources.carver;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            window.setFormat(PixelFormat.RGBA_8888);
        }
    }

    /**
     * OnClick handler for the help button.
     *
     * @param v
     */
    public void onClickHelp(View v) {
        onHelp();
    }

    /**
     * OnClick handler for the redo button
     * @param v
     */
    public void onClickRedo(View v) {
        if (panel != null) panel.redo();
    }

    /**
     * Confirm clicking of the reset button, and clear
     * the panel upon confirmation.
     *
     * @param v
     */
    public void onClickReset(View v) {
        DialogUtils.showConfirmDialog(this, new ResetDialogCallback(this));
    }

    /**
     * OnClick handler for the save button.
     *
     * @param v
     */
    public void onClickSave(View v) {
        if (panel != null) onSave();
    }

    /**
     * OnClick handler for the share button.
     * @param v
     */
    public void onClickShare(View v) {
        if (panel != null) onShare();
    }

    /**
     * OnClick handler for the choosing the Circle tool.
     * @param v
     */
    public void onClickToolCircle(View v) {
        if (panel != null) {
            if (!scaleApplied) applyScaleToBrushes();
            // Gives the panel a copy of the scaled template, so each use starts from the same
            // settings. The other tools pass their shared instance.
            panel.setBrush(circleBrush.copy());
        }
    }

    /**
     * OnClick handler for the choosing the cutter tool.
     * @param v
     */
    public void onClickToolCut(View v) {
        if (panel != null) panel.setBrush(cutBrush);
    }

    /**
     * OnClick handler for the choosing the Paintbrush tool.
     * @param v
     */
    public void onClickToolPaintbrush(View v) {
        if (panel != null) panel.setBrush(paintBrush);
    }

    /**
     * OnClick handler for the choosing the Pencil tool.
     * @param v
     */
    public void onClickToolPencil(View v) {
        if (panel != null) panel.setBrush(pencilBrush);
    }

    /**
     * OnClick handler for the choosing the Scraper tool.
     * @param v
     */
    public void onClickToolScraper(View v) {
        if (panel != null) panel.setBrush(scraperBrush);
    }

    /**
     * OnClick handler for the choosing the Triangle tool.
     * @param v
     */
    public void onClickToolTriangle(View v) {
        if (panel != null) {
            if (!scaleApplied) applyScaleToBrushes();
            panel.setBrush(triangleBrush.copy());
        }
    }

    /**
     * OnClick handler for the undo button, which removes the last
     * action making up the current image.
     *
     * @param v
     */
    public void onClickUndo(View v) {
        if (panel != null) panel.undo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Load all of the current layout's statics
        setContentView(getLayoutId());

        //Load panel and pass bitmap IDs from intent, if they exist
        panel = (ImagePanel) findViewById(IdResources.carver_panel);
        onPanelReady();
        // The array needs at least five ids, in the order bottom, top, main, highlight, mask.
        int[] ids = getIntent().getIntArrayExtra("INTENT_EXTRA_RESOURCE_IDS");
        if (ids == null) {
            ids = getDefaultResourceIds();
        }
        panel.setResourceIds(ids[0], ids[1], ids[2], ids[3], ids[4]);

        //Restore the drawing state retained across a configuration change
        Object savedState = getLastNonConfigurationInstance();
        if (savedState != null)
            panel.restoreState((DrawState) savedState);
    }

    @Override
    protected void onDestroy() {
        // Releases the panel's layer bitmaps; this assumes the layout supplied the panel.
        panel.pauseDrawing();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The returned state shares the panel's stroke lists and brush, not copies of them.
        return panel.getState();
    }
}
