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

/**
 * Shows details of the currently connected Wi-Fi. Scan results can also be listed as toasts.
 */
public class MyWifiInfo extends AppCompatActivity {
    Context context;
    BroadcastReceiver mWifiScanReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wifi_info);
        setTitle("My Wifi Info");

        TextView SSID = findViewById(R.id.tvSSID);

        TextView getHiddenSSID = findViewById(R.id.tvgetHiddenSSID);

        TextView getBSSID= findViewById(R.id.tvgetBSSID);

        TextView getRssi = findViewById(R.id.tvgetRssi);
        TextView getIpAddress = findViewById(R.id.tvgetIpAddress);
        TextView getLinkSpeed= findViewById(R.id.tvgetLinkSpeed);
        TextView getNetworkId= findViewById(R.id.tvgetNetworkId);



        WifiManager wifiM = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // With Wi-Fi disabled, every field keeps only its layout text.
        if (wifiM.isWifiEnabled()) {

            WifiInfo wifiI = wifiM.getConnectionInfo();
            // Despite the name, this holds the supplicant state. "COMPLETED" means the link
            // finished associating, and only then are fields filled.
            String ssid = String.valueOf(wifiI.getSupplicantState());

            //Get Connected Wifi Status
            if(ssid.equals("COMPLETED")){
                SSID.append(wifiI.getSSID());
                getBSSID.append(wifiI.getBSSID());
                getRssi.append(String.valueOf(wifiI.getRssi()));
                getIpAddress.append(Utility.intToIp(wifiI.getIpAddress()));
                getLinkSpeed.append(String.valueOf(wifiI.getLinkSpeed()));
                getNetworkId.append(String.valueOf(wifiI.getNetworkId()));

            }

        }
    }


    /**
     * Click handler. Each call replaces the receiver of an earlier click, so a scan toasts each
     * network once.
     */
    public void showMyWifiInfo(View view) {
        final WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

            if (mWifiScanReceiver != null) {
                unregisterReceiver(mWifiScanReceiver);
            }
            mWifiScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    List<ScanResult> results = mWifiManager.getScanResults();
                    int N = results.size();
                    for(int i=0;i<N;i++){
                        // SSID and frequency are joined with no separator, e.g. "Home" and 2412
                        // give "Home2412".
                        Toast.makeText(MyWifiInfo.this,results.get(i).SSID+results.get(i).frequency,Toast.LENGTH_SHORT).show();
                    }



                }
            };

            registerReceiver(mWifiScanReceiver, mIntentFilter);
            mWifiManager.startScan();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWifiScanReceiver != null) {
            unregisterReceiver(mWifiScanReceiver);
        }
        super.onDestroy();
    }
}
