/*
 * Reads an array resource of resource references into a plain int array.
 */
package com.cyrebex.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class ResourceArrays {

    /**
     * Obtain an array of ids pointing to resources
     */
    public static int[] obtainResourceIds(Context context, int resourceId) {
        Resources resources = context.getResources();
        // The TypedArray is read completely and then recycled, so its values are copied out first.
        TypedArray layouts = resources.obtainTypedArray(resourceId);
        int size = layouts.length();
        int[] ids = new int[size];
        for (int index = 0; index < size; index++) {
            // Entries that are not resource references come back as 0.
            ids[index] = layouts.getResourceId(index, 0);
        }
        // Recycled after the loop; the typed array must not be read after this call.
        layouts.recycle();
        return ids;
    }

}
