/*
 * Menu of speed test variants. Each button first calls checkInternet, which stores the active
 * network in the shared nInfo field. It then either starts the native SpeedTester screen or passes
 * a page path appended to Utility.BASE_URL to URL_Loader in the "link" extra. With no connected
 * network, a toast appears instead. The banner is hidden when Wi-Fi is not connected, and an
 * interstitial requested in onCreate is shown, if ready, when the user leaves with the back
 * button.
 */
package com.Solratix.routeradmin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.Solratix.routeradmin.activity.SpeedTester;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SpeedTestOptions extends AppCompatActivity {
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    /**
     * Written by checkInternet and read right after it by each button handler. Null means there is
     * no active network, so every handler tests for null before calling isConnected.
     */
    public NetworkInfo nInfo;
    final Handler handler = new Handler();
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Looks only at Wi-Fi, unlike checkInternet, so on mobile data the banner is hidden while the
     * buttons still open their screens.
     */
    public boolean ifInternetConnected(){
        ConnectivityManager connManager
                = (ConnectivityManager) getSystemService(SpeedTestOptions.this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(mWifi.isConnected()){
            return true;
        }
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test_options);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if(!ifInternetConnected()){
            mAdView.setVisibility(View.GONE);
        }

        // The interstitial is created and requested here because onBackPressed calls isLoaded on
        // it, which needs a non-null field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersial_id));
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });





        // setStatusBarColor needs API 21. The bar-background flag must be set and the translucent
        // flag cleared for the colour to show; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.statusBAR));
        }
    }
    public void checkInternet(){

        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        nInfo = connMgr.getActiveNetworkInfo();

    }

    public void openSpeedTesterPro(View v){
        checkInternet();
        if (nInfo != null && nInfo.isConnected()) {
            startActivity(new Intent(this, SpeedTester.class));
        } else {
            Toast.makeText(this, "Opps!! Please Connect To The Internet", Toast.LENGTH_LONG).show();
        }
    }

    public void openSpeedTester(View v){
        checkInternet();
        if (nInfo != null && nInfo.isConnected()) {
            Intent i = new Intent(this, URL_Loader.class);
            // The path is joined with no separator, so BASE_URL is expected to end in a slash; for
            // example, a base ending in "/" gives a link ending in "/speedtest".
            i.putExtra("link",(Utility.BASE_URL+"speedtest"));
            startActivity(i);
        } else {
            Toast.makeText(this, "Opps!! Please Connect To The Internet", Toast.LENGTH_LONG).show();
        }
    }
    public void openSpeedTesterBar(View v){
        checkInternet();
        if (nInfo != null && nInfo.isConnected()) {
            Intent i = new Intent(this, URL_Loader.class);
            i.putExtra("link",(Utility.BASE_URL+"speedtest/bar.html"));
            startActivity(i);
        } else {
            Toast.makeText(this, "Opps!! Please Connect To The Internet", Toast.LENGTH_LONG).show();
        }
    }
    public void openSpeedTesterChart(View v){
        checkInternet();
        if (nInfo != null && nInfo.isConnected()) {
            Intent i = new Intent(this, URL_Loader.class);
            i.putExtra("link",(Utility.BASE_URL+"speedtest/chart.html"));
            startActivity(i);
        } else {
            Toast.makeText(this, "Opps!! Please Connect To The Internet", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the ad is shown while this activity is finishing; if
        // loading has not completed, back simply closes the screen.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
