/*
 * Tests StoreLauncher through a ChristmasLauncher activity. A link that lacks what its store type
 * needs, or has an unhandled type, must show a not-found dialog and start nothing. A store search
 * with no seller must build its URI from this app's package. notFound() gathers the dialog checks
 * so each call can be asserted in turn.
 */
package com.cyrebex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.cyrebex.holiday.christmasornamenttreedesigner.ChristmasLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Store links without what their type needs, and the searches' defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLauncherTest
{
    /**
     * Idling the main looper lets the posted dialog show. The helper returns its message text,
     * dismisses it and checks that no activity was started, so a failed link leaves nothing behind
     * for the next call.
     */
    static String notFound(Activity activity)
    {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        assertNull(shadowOf(activity).getNextStartedActivity());
        return text;
    }

    @Test
    public void aLinkWithoutWhatItsTypeNeedsNamesTheApp()
    {
        Activity activity = Robolectric.setupActivity(ChristmasLauncher.class);
        // The expected text is built first, so each dialog can be compared with the message that
        // names the app.
        String expected = StoreLauncher.buildNotFoundMessage(activity, "Carver");
        // Each of these ends in the same dialog: type 1 with a null second argument, type 3 with a
        // null third, type 9 with both filled, and a type 3 search with every argument given.
        StoreLauncher.openProductPage(activity, 1, null, "123", null, null, "Carver");
        assertEquals(expected, notFound(activity));
        StoreLauncher.openProductPage(activity, 3, "app", null, null, null, "Carver");
        assertEquals(expected, notFound(activity));
        StoreLauncher.openProductPage(activity, 9, "app", "123", null, null, "Carver");
        assertEquals(expected, notFound(activity));
        StoreLauncher.openStoreByType(activity, 3, "seller", "book", "term", "Carver");
        assertEquals(expected, notFound(activity));
    }

    @Test
    public void searchesWithoutASellerUseThisApp()
    {
        Activity activity = Robolectric.setupActivity(ChristmasLauncher.class);
        // With a null seller, type 1 searches the market scheme for com.cyrebex.holiday. Type 2
        // opens the amzn scheme's list for the full package with showAll=1.
        StoreLauncher.openStoreByType(activity, 1, null, null, null, "Carver");
        assertEquals("market://search?q=com.cyrebex.holiday", shadowOf(activity).getNextStartedActivity().getDataString());
        StoreLauncher.openStoreByType(activity, 2, null, null, null, "Carver");
        assertEquals("amzn://apps/android?p=com.cyrebex.holiday.christmasornamenttreedesigner&showAll=1",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
