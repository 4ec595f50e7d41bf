/*
 * Shows details of the current Wi-Fi connection and, on demand, toasts the results of a fresh
 * scan. onCreate fills the labels only when Wi-Fi is enabled and the supplicant state is
 * COMPLETED, so while associating or disconnected they keep the layout's text. showMyWifiInfo
 * keeps at most one scan receiver in mBroadcastReceiver, and onDestroy unregisters whichever one
 * is current.
 */
package com.Solratix.routeradmin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Solratix.routeradmin.R;
import com.Solratix.routeradmin.Utility;

import java.util.List;

public class MyWifiInfo extends AppCompatActivity {
    Context context;
    BroadcastReceiver mBroadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wifi_info);
        setTitle("My Wifi Info");

        TextView ssid = findViewById(R.id.tvSSID);
        TextView hiddenSsid = findViewById(R.id.tvgetHiddenSSID);
        TextView bssid = findViewById(R.id.tvgetBSSID);
        TextView rssi = findViewById(R.id.tvgetRssi);
        TextView ipAddress = findViewById(R.id.tvgetIpAddress);
        TextView linkSpeed = findViewById(R.id.tvgetLinkSpeed);
        TextView networkId = findViewById(R.id.tvgetNetworkId);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Compares the enum's string form with "COMPLETED", the state after association and
            // authentication finish; any other state, such as SCANNING, leaves every label
            // unchanged.
            if (String.valueOf(wifiInfo.getSupplicantState()).equals("COMPLETED")) {
                // getSSID returns the name wrapped in double quotes when it decodes as UTF-8, and
                // those quotes are shown as they are.
                ssid.append(wifiInfo.getSSID());
                bssid.append(wifiInfo.getBSSID());
                // RSSI is in dBm, for example -55; the link speed below is in Mbps.
                rssi.append(String.valueOf(wifiInfo.getRssi()));
                ipAddress.append(Utility.intToIp(wifiInfo.getIpAddress()));
                linkSpeed.append(String.valueOf(wifiInfo.getLinkSpeed()));
                networkId.append(String.valueOf(wifiInfo.getNetworkId()));
            }
        }
    }

    /**
     * Starts a scan and toasts each result as the SSID followed directly by its frequency in MHz,
     * for example "HomeNet2437". The receiver of an earlier click is replaced.
     */
    public void showMyWifiInfo(View v){
        final WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

            // Unregistering first stops repeated clicks from leaving several receivers registered,
            // each of which would toast every result.
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
            }
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    List<ScanResult> results = mWifiManager.getScanResults();
                    int N = results.size();

                    // Each network queues its own toast, and toasts show one after another, so a
                    // scan with many networks takes a while to finish showing.
                    for (int i = 0; i < N; i++) {
                        String ssid = results.get(i).SSID;
                        String freq = String.valueOf(results.get(i).frequency);
                        Toast.makeText(MyWifiInfo.this, ssid+freq, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            registerReceiver(mBroadcastReceiver, intentFilter);
            mWifiManager.startScan();
        }
    }

    @Override
    protected void onDestroy() {
        // Null if the button was never pressed or Wi-Fi was off at every press; unregistering a
        // receiver that was never registered would throw.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
    }
}
