/*
 * Inflates the credits layout and starts a view intent for one fixed address per button press. The
 * buttons reach these public handlers by name from the layout, and each handler ignores the View
 * it is given. No state links the handlers, so presses can come in any order.
 */
package com.Solratix.SettingsMobileConfig2020.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.Solratix.SettingsMobileConfig2020.R;

/**
 * Attribution screen. Each handler opens an external page.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }

    /**
     * ACTION_VIEW hands the address to whatever app handles it. startActivity throws if no app
     * can.
     */
    public void Flaticon(View view) {
        Uri uri = Uri.parse("https://www.flaticon.com");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void Smashicons(View view) {
        Uri uri = Uri.parse("https://www.flaticon.com/authors/smashicons");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
    /**
     * The layout must name this handler with exactly this spelling, Lisence, or the press finds no
     * method.
     */
    public void Lisence(View view) {
        Uri uri = Uri.parse("https://profile.flaticon.com/license/free");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
