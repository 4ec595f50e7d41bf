/*
 * Shows the current Wi-Fi DHCP details. onCreate sets up a banner and an interstitial as the other
 * screens do. It then reads DhcpInfo once from WifiManager, converts each of six address fields
 * with Utility.intToIp and appends the result to its TextView. The values are not refreshed while
 * the screen stays open.
 */
package com.Solratix.SettingsMobileConfig2020.activity;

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

import com.Solratix.SettingsMobileConfig2020.R;
import com.Solratix.SettingsMobileConfig2020.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class IpConfig extends AppCompatActivity {
    TextView ip ;
    TextView dns ;
    TextView dns2 ;
    TextView gateway ;
    TextView netmask ;
    TextView serverAddress ;
    WifiManager wifiManager;
    InterstitialAd mInterstitialAd;
    final Handler handler = new Handler();
    private AdView mAdView;
    /**
     * Needs mInterstitialAd, so onCreate calls it only after creating the ad and setting its unit
     * id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
    public boolean  ifInternetConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetwork.isConnected();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_config);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (!ifInternetConnected()) {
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

        // The views are looked up before anything is appended to them.
        ip=findViewById(R.id.tvIP);
        dns=findViewById(R.id.tvDNS);
        dns2=findViewById(R.id.tvDNS2);
        gateway=findViewById(R.id.tvGateway);
        netmask=findViewById(R.id.tvNetMask);
        serverAddress=findViewById(R.id.tvServerAddress);
        wifiManager= (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
        // DhcpInfo holds each address as an int, and each one goes through Utility.intToIp before
        // it is shown.
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        // append adds the value after whatever text the layout gives each view, so any label set
        // there stays in front of the value.
        ip.append(Utility.intToIp(dhcpInfo.ipAddress));
        dns.append(Utility.intToIp(dhcpInfo.dns1));
        dns2.append(Utility.intToIp(dhcpInfo.dns2));
        gateway.append(Utility.intToIp(dhcpInfo.gateway));
        netmask.append(Utility.intToIp(dhcpInfo.netmask));
        serverAddress.append(Utility.intToIp(dhcpInfo.serverAddress));

    }



    @Override
    public void onBackPressed() {
        // As on the other screens, Back finishes first and then shows the interstitial if it has
        // loaded.
        super.onBackPressed();
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
