/*
 * The same credits screen as the SettingsMobileConfig2020 About, inflated from this package's R.
 * No field is shared, and each handler ignores its View and starts a fresh view intent for one
 * fixed address. startActivity throws ActivityNotFoundException when no installed app can open the
 * link.
 */
package com.Solratix.routeradmin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.Solratix.routeradmin.R;

/**
 * Credit links. Each handler opens its web address in whatever app handles ACTION_VIEW.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }

    /**
     * Handler names and the View parameter must match the click handlers named in the layout.
     */
    public void Flaticon(View v){
        Uri webpage = Uri.parse("https://www.flaticon.com");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }
    /**
     * The layout must keep this spelling, Lisence, for the click to find it.
     */
    public void Lisence(View v){
        Uri webpage = Uri.parse("https://profile.flaticon.com/license/free");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }
    public void Smashicons(View v){
        Uri webpage = Uri.parse("https://www.flaticon.com/authors/smashicons");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }

}
