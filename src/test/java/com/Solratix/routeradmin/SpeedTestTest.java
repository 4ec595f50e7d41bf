/*
 * Checks the speed test buttons against each home's site: pages load site plus a path, and without
 * an active network the options screen toasts and starts nothing.
 */
package com.Solratix.routeradmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SpeedTestTest extends Screens {

    @Test
    public void homeSpeedTestShowsTheHomeLink() throws Exception {
        // Passes only if each home uses its own package's site.
        assertEquals(site + "speedtest", loadedUrl(openFromHome("Speed Test")));
    }

    @Test
    public void optionsOpenTheirPagesWhileANetworkIsActive() throws Exception {
        Activity options = openFromHome("Speed Test Options");
        String[][] pages = {{"Speed Test", "speedtest"}, {"Speed Test Bar", "speedtest/bar.html"},
                {"Speed Test Chart", "speedtest/chart.html"}};
        for (String[] page : pages) {
            press(options, page[0]);
            // options stays open behind, so each pass presses the same screen; follow pops that
            // press's intent.
            assertEquals(site + page[1], loadedUrl(follow(options)));
        }
        press(options, "Speed Tester Pro");
        // This one is checked only by the title of the screen it opens.
        assertEquals("Speed Tester", follow(options).getTitle().toString());
    }

    @Test
    public void optionsToastAndStayWithoutANetwork() throws Exception {
        Activity options = openFromHome("Speed Test Options");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cleared after the screen opened, so the check must happen at each press.
        shadowOf(cm).setActiveNetworkInfo(null);
        String[] words = {"Speed Tester Pro", "Speed Test", "Speed Test Bar", "Speed Test Chart"};
        for (int i = 0; i < words.length; i++) {
            press(options, words[i]);
            // One more toast per press, so none is skipped.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Opps!! Please Connect To The Internet", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(options).getNextStartedActivity());
        }
    }
}
