/*
 * Shows details of the Wi-Fi network the device has joined, and can list scan results as toasts.
 * When Wi-Fi is enabled, onCreate appends the SSID, BSSID, RSSI, IP address, link speed and
 * network id to their views; otherwise the views keep their layout text. showMyWifiInfo registers
 * a scan-result receiver, keeps it in mWifiScanReceiver and starts a scan. onDestroy unregisters
 * whichever receiver is current.
 */
package com.Solratix.SettingsMobileConfig2020.activity;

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

import com.Solratix.SettingsMobileConfig2020.R;
import com.Solratix.SettingsMobileConfig2020.Utility;

import java.util.List;

public class MyWifiInfo extends AppCompatActivity {
    Context context;
    BroadcastReceiver mWifiScanReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wifi_info);
        setTitle("My Wifi Info");

        TextView ssid = findViewById(R.id.tvSSID);

        TextView hiddenSsid = findViewById(R.id.tvgetHiddenSSID);

        TextView bssid= findViewById(R.id.tvgetBSSID);

        TextView rssi = findViewById(R.id.tvgetRssi);
        TextView ipAddress = findViewById(R.id.tvgetIpAddress);
        TextView linkSpeed= findViewById(R.id.tvgetLinkSpeed);
        TextView networkId= findViewById(R.id.tvgetNetworkId);



        // The application context is used to get WifiManager here, as in the other Wi-Fi screens.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager.isWifiEnabled()) {

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // "COMPLETED" means the link finished associating, and only then are fields filled.
            String supplicantState = String.valueOf(wifiInfo.getSupplicantState());

            //Get Connected Wifi Status
            if(supplicantState.equals("COMPLETED")){
                ssid.append(wifiInfo.getSSID());
                bssid.append(wifiInfo.getBSSID());
                // RSSI is in dBm and link speed in Mbps, and both are shown as plain numbers, for
                // example -55 and 72.
                rssi.append(String.valueOf(wifiInfo.getRssi()));
                // The IP address comes as an int and is converted with Utility.intToIp, as in
                // IpConfig.
                ipAddress.append(Utility.intToIp(wifiInfo.getIpAddress()));
                linkSpeed.append(String.valueOf(wifiInfo.getLinkSpeed()));
                networkId.append(String.valueOf(wifiInfo.getNetworkId()));

            }

        }
    }


    /**
     * Click handler. Each call replaces the receiver of an earlier click, so a scan toasts each
     * network once.
     */
    public void showMyWifiInfo(View view) {
        // When Wi-Fi is not enabled, nothing happens and no message is shown.
        final WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

            // The old receiver must be unregistered before the field is overwritten, because
            // onDestroy can only unregister the receiver the field still points to.
            if (mWifiScanReceiver != null) {
                unregisterReceiver(mWifiScanReceiver);
            }
            mWifiScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    List<ScanResult> results = mWifiManager.getScanResults();
                    int N = results.size();
                    for(int i=0;i<N;i++){
                        // SSID and frequency are joined with no separator, so "Home" on 2412 MHz
                        // shows as "Home2412".
                        Toast.makeText(MyWifiInfo.this,results.get(i).SSID+results.get(i).frequency,Toast.LENGTH_SHORT).show();
                    }



                }
            };

            registerReceiver(mWifiScanReceiver, mIntentFilter);
            // The receiver is registered before the scan starts, so the result broadcast for this
            // scan reaches it.
            mWifiManager.startScan();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is null if showMyWifiInfo never registered a receiver, and unregistering would
        // then fail.
        if (mWifiScanReceiver != null) {
            unregisterReceiver(mWifiScanReceiver);
        }
        super.onDestroy();
    }
}
