/*
 * Lists nearby Wi-Fi networks from a scan. onCreate creates an empty dataModels list, wraps it in
 * a WifiListCustomAdapter, calls initializeList and attaches the adapter. When Wi-Fi is enabled,
 * initializeList registers a receiver for scan-result broadcasts and then starts a scan; the
 * receiver rebuilds dataModels from the results. Tapping a row shows that row's SSID and frequency
 * in a Snackbar, and onDestroy unregisters the receiver.
 */
package com.Solratix.SettingsMobileConfig2020.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.Solratix.SettingsMobileConfig2020.R;
import com.Solratix.routeradmin.adapters.WifiListCustomAdapter;
import com.Solratix.routeradmin.models.WifiData;

import java.util.ArrayList;
import java.util.List;

public class AllWifiList extends AppCompatActivity {

    ListView listView ;
    /**
     * Static, so every instance shares it; each onCreate replaces it with an adapter over that
     * instance's own list.
     */
    private static WifiListCustomAdapter adapter;
    ArrayList<WifiData> dataModels;
    /**
     * N and results are fields rather than locals, and each broadcast overwrites them with the
     * latest scan.
     */
    int N ;
    List<ScanResult> results;
    int cc=0;
    BroadcastReceiver mWifiScanReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_wifi_list);
        dataModels= new ArrayList<>();
        setTitle("All Wifi List");
        listView=findViewById(R.id.list);
        // The receiver changes dataModels in place and calls notifyDataSetChanged, so this adapter
        // is never replaced after creation.
        adapter= new WifiListCustomAdapter(dataModels,getApplicationContext());
        initializeList();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

           // argument position gives the index of item which is clicked
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                // position is used directly as an index into dataModels, so the rows and the list
                // entries must stay in the same order.
                WifiData dataModel= dataModels.get(position);
                Snackbar.make(v, "SSID : " + dataModel.getSsid()+"\n Frequency: " + dataModel.getFrequency(), Snackbar.LENGTH_LONG)
                        .setAction("No action", null).show();
            }
        });
    }
    /**
     * If Wi-Fi is not enabled nothing is registered, the list stays empty and mWifiScanReceiver
     * stays null, which onDestroy checks for.
     */
    public void initializeList (){
        final WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            // Every scan-results broadcast replaces the rows with that scan's results.
            mWifiScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    results = mWifiManager.getScanResults();
                    N = results.size();
                    dataModels.clear();
                    adapter.notifyDataSetChanged();
                    for(int i=0;i<N;i++){
                        // The frequency is stored as text, so a 2437 MHz result becomes "2437".
                        String freq = String.valueOf(results.get(i).frequency);
                        WifiData wifiData= new WifiData(results.get(i).SSID,freq);
                        dataModels.add(wifiData);
                        adapter.notifyDataSetChanged();
                    }



                }
            };
            registerReceiver(mWifiScanReceiver, mIntentFilter);
            // The receiver is registered before startScan so that the broadcast for this scan is
            // not missed.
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
