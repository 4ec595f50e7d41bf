/*
 * Checks, from each home, that App Settings saves the typed pair and toasts, and that each About
 * button starts a view intent for its page.
 */
package com.Solratix.routeradmin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsAndAboutTest extends Screens {

    @Test
    public void appSettingsStoresTheTypedPair() throws Exception {
        Activity settings = openFromHome("App Settings");
        ((EditText) settings.findViewById(R.id.etUsername)).setText("admin");
        ((EditText) settings.findViewById(R.id.etPassword)).setText("s3cret");
        press(settings, "Save");

        // Uses the raw file name and keys, so renaming them in AppSettings breaks this test.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RouterSetupPref", Context.MODE_PRIVATE);
        // Default null makes a missing key fail instead of matching a blank.
        assertEquals("admin", prefs.getString("usernamekey", null));
        assertEquals("s3cret", prefs.getString("passkey", null));
        assertEquals("Password Changed.Now You can Access Router Setup Page. :)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutButtonsOpenTheirPages() throws Exception {
        Activity about = openFromHome("About");
        // The first entry of each pair is the button text that press looks for; the second is the
        // address expected.
        String[][] pages = {{"Flaticon", "https://www.flaticon.com"},
                {"License", "https://profile.flaticon.com/license/free"},
                {"Smashicons", "https://www.flaticon.com/authors/smashicons"}};
        for (String[] page : pages) {
            press(about, page[0]);
            // Popping the intent leaves nothing for the next pass to see by mistake.
            Intent view = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(page[1], view.getDataString());
        }
    }
}
