/*
 * Drives MainActivity's exit dialog and more-apps button under Robolectric, checking what each
 * control does to the dialog, to the activity's finishing state, to the static interstitials and
 * to ClickCounter.
 */
package com.love.kiss.stickers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import counters.ClickCounter;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void backOpensTheExitDialogWhoseControlsCloseItOrTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running.
        activity.dialog.findViewById(R.id.cancel).performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // AlertDialog delivers button clicks through a handler message, so the looper is idled
        // before isFinishing is read.
        activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A second activity, with MoPub and AppLovin interstitials set, shows that the exitAd
        // control counts the click, finishes the activity and clears those static fields.
        MainActivity exiting = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.mopubInterstitial = new MoPubInterstitial(exiting, "id");
        MainActivity.maxInterstitial = new MaxInterstitialAd("id", exiting);
        // The counter is read first because it is static and may already be above zero.
        int clicks = ClickCounter.count;
        exiting.onBackPressed();
        exiting.dialog.findViewById(R.id.exitAd).performClick();
        assertEquals(clicks + 1, ClickCounter.count);
        assertTrue(exiting.isFinishing());
        assertNull(MainActivity.mopubInterstitial);
        assertNull(MainActivity.maxInterstitial);
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.moreApps).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page is the store's developer URL, built from the Devloper_ID string resource.
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.Devloper_ID), page.getDataString());
    }
}
