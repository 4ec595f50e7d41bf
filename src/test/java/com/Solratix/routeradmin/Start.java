/*
 * Acts as a launcher under Robolectric: it asks the package manager for this app's main launcher
 * activities and starts each with its own explicit intent. It then prints the title and every
 * visible TextView's text, depth-first. It asserts nothing, so it fails only when a screen cannot
 * be loaded or started.
 */
package com.Solratix.routeradmin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test; run it with mvn -q test -Dtest=Start). It does the host's part under
 * Robolectric: like a launcher, it starts every launcher entry of the manifest and prints what its
 * home screen shows, the title and the words on its views.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            // asSubclass throws ClassCastException if a manifest entry is not an Activity.
            Class<? extends Activity> home = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // A copy of main, so the shared query intent stays unchanged.
            Activity activity = Robolectric.buildActivity(home, new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
            System.out.println("== " + activity.getTitle() + " (" + entry.activityInfo.name + ")");
            // The content view holds what setContentView set, so window decoration is not printed.
            print(activity.findViewById(android.R.id.content));
        }
    }

    private static void print(View view) {
        // A hidden view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
