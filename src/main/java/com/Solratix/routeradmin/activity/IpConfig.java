/*
 * Shows the device's current Wi-Fi DHCP details: its own address, the gateway, the netmask, both
 * DNS servers and the DHCP server address. Each value is converted from an int by Utility.intToIp
 * and appended to the matching label. Values are read once in onCreate and never refreshed. Ad
 * handling matches the other screens: the banner is hidden off Wi-Fi, and an interstitial is shown
 * on back if loaded.
 */
package com.Solratix.routeradmin.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.Solratix.routeradmin.R;
import com.Solratix.routeradmin.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class IpConfig extends AppCompatActivity {
    TextView ip, gateway, netmask, dns, dns2, serverAddress;
    WifiManager wifiManager;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    final Handler handler = new Handler();
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * True only when Wi-Fi is connected, which decides whether the banner stays visible.
     */
    public boolean ifInternetConnected(){
        ConnectivityManager connManager
                = (ConnectivityManager) getSystemService(IpConfig.this.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if(mWifi.isConnected()){
            return true;
        }
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_config);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if(!ifInternetConnected()){
            mAdView.setVisibility(View.GONE);
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intersial_id));
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });

        // Views must be found before the values are appended below; append keeps whatever text the
        // layout gave each view and adds the value after it.
        ip = findViewById(R.id.tvIP);
        dns = findViewById(R.id.tvDNS);
        dns2 = findViewById(R.id.tvDNS2);
        gateway = findViewById(R.id.tvGateway);
        netmask = findViewById(R.id.tvNetMask);
        serverAddress = findViewById(R.id.tvServerAddress);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The lease is read a single time, so the screen shows the values from when it opened and
        // must be reopened to see changes.
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        ip.append(Utility.intToIp(dhcpInfo.ipAddress));
        dns.append(Utility.intToIp(dhcpInfo.dns1));
        dns2.append(Utility.intToIp(dhcpInfo.dns2));
        gateway.append(Utility.intToIp(dhcpInfo.gateway));
        netmask.append(Utility.intToIp(dhcpInfo.netmask));
        serverAddress.append(Utility.intToIp(dhcpInfo.serverAddress));

    }

    @Override
    public void onBackPressed() {
        // The activity finishes first; the interstitial is shown only if its load has completed.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
