/*
 * Lists files through FileLister, filtered by a name prefix, an extension and a directory, and
 * shows them in a Gallery widget whose item clicks go to a GridItemClickForwarder built on this
 * activity. Subclasses change behaviour by overriding the protected hooks. onCreate fills items
 * before setupGallery runs, and setupGallery relies on items being set.
 */
package com.cyrebex.snsdraw;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.Gallery;

public class GalleryActivity extends Activity {

    protected String[] items;
    protected Gallery gallery;

    protected String getItemPrefix() {
        return "";
    }

    protected void onItemSelected(int position) {
        //do nothing
    }

    protected String getDirectory() {
        return Defaults.unsetName;
    }

    protected int getLayoutId() {
        return LayoutResources.art_gallery;
    }

    protected void setupGallery() {
        gallery.setAdapter(new GalleryAdapter(this, items));
    }

    protected String getFileExtension() {
        return ".png";
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (null != window)
            window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        // The empty default prefix is passed through as given, with ".png" as the default
        // extension.
        items = FileLister.listAllFiles(this, getItemPrefix(), getFileExtension(), getDirectory());

        gallery = (Gallery) findViewById(IdResources.gallery_gallery);
        // Layouts without the gallery id skip both adapter and click listener setup.
        if (gallery != null) {
            setupGallery();
            gallery.setOnItemClickListener(new GridItemClickForwarder(this));
        }
    }
}
