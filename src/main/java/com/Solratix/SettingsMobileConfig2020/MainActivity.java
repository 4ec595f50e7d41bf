/*
 * Home screen of the app. onCreate loads a banner ad and hides it when the Wi-Fi network is not
 * connected. The public methods that take a View each start another activity. Three of them
 * (router setup, Wi-Fi info and Wi-Fi list) first ask ConnectivityManager whether the Wi-Fi
 * network type is connected, and show a long toast instead of navigating when it is not; the rest
 * start their screen with no check. The handlers share no state, and each one looks up the
 * connectivity service again.
 */
package com.Solratix.SettingsMobileConfig2020;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.Solratix.SettingsMobileConfig2020.activity.About;
import com.Solratix.SettingsMobileConfig2020.activity.AllWifiList;
import com.Solratix.SettingsMobileConfig2020.activity.AppSettings;
import com.Solratix.SettingsMobileConfig2020.activity.IpConfig;
import com.Solratix.SettingsMobileConfig2020.activity.MyWifiInfo;
import com.Solratix.routeradmin.RouterSetup;
import com.Solratix.routeradmin.URL_Loader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    WifiManager wifiManager;
    InterstitialAd mInterstitialAd;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        // The banner request is sent before the connectivity check. GONE, unlike INVISIBLE, also
        // gives the banner's space in the layout back to the other views.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (!ifInternetConnected()) {
            mAdView.setVisibility(View.GONE);
        }
    }
     /**
      * Looks only at the Wi-Fi network type, so a device that is online through mobile data alone
      * gets false here and its banner is hidden.
      */
     public boolean  ifInternetConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetwork.isConnected();
    }
    /**
     * Starts RouterSetup only while the Wi-Fi network type reports connected; otherwise the user
     * stays on this screen and sees the toast. openWifiInfo and openWifiList repeat the same check
     * with a different target.
     */
    public void openAdminWeb(View view) {
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo.isConnected()) {
            Intent intent = new Intent(MainActivity.this, RouterSetup.class);
            startActivity(intent);
        }else {
            Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG).show();
        }

    }
    public void openWifiInfo(View view) {
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo.isConnected()) {
            Intent intent = new Intent(MainActivity.this, MyWifiInfo.class);
            startActivity(intent);
        }else {
            Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG).show();
        }

    }

    public void openWifiList(View view) {
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo.isConnected()) {
            Intent intent = new Intent(MainActivity.this, AllWifiList.class);
            startActivity(intent);
        }else {
            Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The page address goes to URL_Loader under the "link" extra key, the same key
     * SpeedTestOptions uses. Unlike the SpeedTestOptions handlers, this one does no connectivity
     * check before opening it.
     */
    public void openSpeedTester(View view) {
        Intent intent = new Intent(MainActivity.this, URL_Loader.class);
        intent.putExtra("link", "http://appsite.example/apps/router_setup/speedtest");
        startActivity(intent);
    }

    /**
     * This handler and the ones below start their screen whatever the network state is.
     */
    public void openSpeedTesterOptions(View view) {
        Intent intent = new Intent(MainActivity.this, SpeedTestOptions.class);
        startActivity(intent);
    }

    public void openIpConfig(View view) {
        Intent intent = new Intent(MainActivity.this, IpConfig.class);
        startActivity(intent);
    }

    public void openAppSettings(View view) {
        Intent intent = new Intent(MainActivity.this, AppSettings.class);
        startActivity(intent);
    }

    public void openAbout(View view) {
        Intent intent = new Intent(MainActivity.this, About.class);
        startActivity(intent);
    }
}
