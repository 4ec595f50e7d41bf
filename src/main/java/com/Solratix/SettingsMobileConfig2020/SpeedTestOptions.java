/*
 * Menu of speed-test variants. onCreate loads a banner (hidden unless Wi-Fi is connected),
 * prepares an interstitial ad and colours the status bar on Lollipop and later. Each open* handler
 * first calls checkInternet, which stores the active network in nInfo. It starts its screen only
 * when that network exists and is connected, and shows a toast otherwise. Three handlers load
 * pages built on Utility.BASE_URL through URL_Loader, and one starts SpeedTester. Leaving with
 * Back shows the interstitial if it has finished loading.
 */
package com.Solratix.SettingsMobileConfig2020;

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

import com.Solratix.SettingsMobileConfig2020.activity.SpeedTester;
import com.Solratix.routeradmin.URL_Loader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SpeedTestOptions extends AppCompatActivity {

    /**
     * Written by checkInternet and read right afterwards by each open* handler. It is null when no
     * network is active, which is why the handlers test for null before calling isConnected.
     */
    public NetworkInfo nInfo;
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    final Handler handler = new Handler();

    /**
     * Uses mInterstitialAd directly, so it must run only after onCreate has created that object
     * and given it its ad unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Unlike checkInternet, this looks only at the Wi-Fi network type, so mobile data alone counts
     * as not connected. Here it decides only whether the banner is shown.
     */
    public boolean  ifInternetConnected(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetwork.isConnected();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test_options);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (!ifInternetConnected()) {
            mAdView.setVisibility(View.GONE);
        }
        // The interstitial starts loading when the screen opens; onBackPressed shows it only if
        // isLoaded is already true by then.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersial_id));
        requestNewInterstitial();
        // The close callback is empty, so no new interstitial is requested after one has been
        // shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });

        // Change Status Bar Color If Possible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The system-bar-backgrounds flag must be set and the translucent-status flag cleared,
            // or setStatusBarColor has no visible effect.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusBAR));
        }
    }
    /**
     * Any active network counts here, Wi-Fi or mobile, so the speed-test handlers accept mobile
     * data that the banner check rejects.
     */
    public void checkInternet(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(this.CONNECTIVITY_SERVICE);
        nInfo = cm.getActiveNetworkInfo();
    }


    public void openSpeedTesterPro(View view) {
        checkInternet();
        if (nInfo!= null&&nInfo.isConnected()) {
            Intent intent = new Intent(SpeedTestOptions.this, SpeedTester.class);
            startActivity(intent);
        }else {
            Toast.makeText(this,"Opps!! Please Connect To The Internet",Toast.LENGTH_LONG).show();
        }
    }

    public void openSpeedTester(View view) {
        checkInternet();
        if(nInfo!= null&&nInfo.isConnected()) {
            Intent intent = new Intent(SpeedTestOptions.this, URL_Loader.class);
            // The three URL handlers differ only in the path appended to Utility.BASE_URL:
            // "speedtest", "speedtest/bar.html" and "speedtest/chart.html".
            intent.putExtra("link", Utility.BASE_URL + "speedtest");
            startActivity(intent);
        }else {
            Toast.makeText(this,"Opps!! Please Connect To The Internet",Toast.LENGTH_LONG).show();
        }
    }
    public void openSpeedTesterBar(View view) {
        checkInternet();
        if(nInfo!= null&&nInfo.isConnected()) {
            Intent intent = new Intent(SpeedTestOptions.this, URL_Loader.class);
            intent.putExtra("link", Utility.BASE_URL + "speedtest/bar.html");
            startActivity(intent);
        }else {
            Toast.makeText(this,"Opps!! Please Connect To The Internet",Toast.LENGTH_LONG).show();
        }
    }
    public void openSpeedTesterChart(View view) {
        checkInternet();
        if (nInfo!= null&&nInfo.isConnected()) {
            Intent intent = new Intent(SpeedTestOptions.this, URL_Loader.class);
            intent.putExtra("link", Utility.BASE_URL + "speedtest/chart.html");
            startActivity(intent);
        }else {
            Toast.makeText(this,"Opps!! Please Connect To The Internet",Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {

        // super.onBackPressed runs first, so the interstitial is shown while this activity is
        // already finishing.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
