/*
 * Checks how each home screen reacts to the Wi-Fi state set by wifi: the banner hides without
 * Wi-Fi, and the Wi-Fi buttons only toast.
 */
package com.Solratix.routeradmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends Screens {

    @Test
    public void bannerShowsOnlyWhileWifiIsConnected() {
        wifi(false);
        // openHome builds a new screen each time, so it reads the state just set.
        assertEquals(View.GONE, openHome().findViewById(R.id.adView).getVisibility());
        wifi(true);
        assertEquals(View.VISIBLE, openHome().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void wifiScreensToastAndStayWithoutWifi() {
        wifi(false);
        Activity activity = openHome();
        String[] words = {"Router Admin Page", "My Wi-Fi Info", "All Wi-Fi List"};
        for (int i = 0; i < words.length; i++) {
            press(activity, words[i]);
            // The count grows by one per press, so every press toasts exactly once.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Please connect to the wifi first.", ShadowToast.getTextOfLatestToast());
            // null means the press started no screen.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
