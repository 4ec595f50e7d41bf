/*
 * Base of the screen tests: the parameterized runner runs every subclass test once per row of
 * homes, filling home and site, so each check covers both packages' home screens. Tests open a
 * home, press a view found by its exact text, then follow starts the screen that press asked for.
 * The static followed holds the last followed screen's controller, shared across tests, so a test
 * can take that screen through later lifecycle steps.
 */
package com.Solratix.routeradmin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Each test runs from both packages' home screens, and does what a user would: open the home
 * screen, press the button with a word, follow it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public abstract class Screens {
    @Parameter(0)
    public Class<? extends Activity> home;
    /** The site of that package's speed test pages. */
    @Parameter(1)
    public String site;

    @Parameters(name = "{0}")
    public static List<Object[]> homes() {
        return Arrays.asList(new Object[][] {
                {MainActivity.class, "http://router-tools.example/apps/router_setup/"},
                {com.Solratix.SettingsMobileConfig2020.MainActivity.class, "http://appsite.example/apps/router_setup/"}});
    }

    Activity openHome() {
        // setup runs create, start, resume and visible, so the screen is fully shown.
        return Robolectric.buildActivity(home).setup().get();
    }

    /** Opens the home screen, presses the button with that word and follows it. */
    Activity openFromHome(String word) throws ClassNotFoundException {
        Activity homeScreen = openHome();
        press(homeScreen, word);
        return follow(homeScreen);
    }

    static void wifi(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments: state, type, subtype 0, available, connected; the state and the flag both
        // follow connected so they agree.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** Presses the view whose text is that word. */
    static void press(Activity activity, String word) {
        View view = find(activity.getWindow().getDecorView(), word);
        // A missing view fails with the word instead of a NullPointerException.
        assertNotNull("no view says " + word, view);
        view.performClick();
        // Idling runs what the click posted to the main thread before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String word) {
        // contentEquals compares with any CharSequence text; the whole text must match.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen that follow started last, to take it through its lifecycle. */
    static ActivityController<? extends Activity> followed;

    /** Starts the screen that the last press asked for, as Android would. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        // The shadow pops the intent, so each press is followed at most once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        // The intent must name its component; an implicit one has none and this line throws.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the new screen read its extras, such as link.
        followed = Robolectric.buildActivity(next, intent).setup();
        return followed.get();
    }

    static String loadedUrl(Activity activity) {
        // The shadow records the last address given to loadUrl; nothing is fetched.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
