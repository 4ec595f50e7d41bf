/*
 * Home screen that loads a banner ad and sends each button to another screen. The banner is hidden
 * when the Wi-Fi network is not connected. The router setup, Wi-Fi info and Wi-Fi list screens
 * open only while Wi-Fi is connected; otherwise a long toast asks the user to connect. The speed
 * test, IP configuration, settings and about screens open with no check at all.
 */
package com.Solratix.routeradmin;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.Solratix.routeradmin.activity.About;
import com.Solratix.routeradmin.activity.AllWifiList;
import com.Solratix.routeradmin.activity.AppSettings;
import com.Solratix.routeradmin.activity.IpConfig;
import com.Solratix.routeradmin.activity.MyWifiInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    AdView mAdView;
    WifiManager wifiManager;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ad request is made before the connectivity check, so hiding the view only removes it
        // from the layout; the load has already been asked for.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if(!ifInternetConnected()){
            mAdView.setVisibility(View.GONE);
        }

    }
    /**
     * Returns true only when the Wi-Fi network reports connected, so a device on mobile data alone
     * gets false and the banner is hidden then too.
     */
    public boolean ifInternetConnected(){
        ConnectivityManager connManager
                = (ConnectivityManager) getSystemService(MainActivity.this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(mWifi.isConnected()){
            return true;
        }
        return false;
    }
    /**
     * Makes the same Wi-Fi test as ifInternetConnected, written inline, and opens router setup
     * only on a connected Wi-Fi network; the View parameter is not used.
     */
    public void openAdminWeb(View v){
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mWifi.isConnected()) {

            startActivity(new Intent(this, RouterSetup.class));
        }else {
            Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG).show();
        }
    }
    public void openWifiInfo(View v){
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mWifi.isConnected()) {

            startActivity(new Intent(this, MyWifiInfo.class));
        }else {
            Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG).show();
        }
    }
    public void openWifiList(View v){
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mWifi.isConnected()) {

            startActivity(new Intent(this, AllWifiList.class));
        }else {
            Toast.makeText(this, "Please connect to the wifi first.", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Opens the in-app web loader with a fixed speed-test address in the "link" extra, which is
     * the key URL_Loader is given here; unlike the three Wi-Fi screens, no connectivity check is
     * made.
     */
    public void openSpeedTester(View v){
        Intent i = new Intent(this, URL_Loader.class);
        i.putExtra("link","http://router-tools.example/apps/router_setup/speedtest");
        startActivity(i);
    }
    public void openSpeedTesterOptions(View v){
        startActivity(new Intent(this, SpeedTestOptions.class));
    }
    public void openIpConfig(View v){
        startActivity(new Intent(this, IpConfig.class));
    }
    public void openAppSettings(View v){
        startActivity(new Intent(this, AppSettings.class));
    }
    public void openAbout(View v){
        startActivity(new Intent(this, About.class));
    }
}
