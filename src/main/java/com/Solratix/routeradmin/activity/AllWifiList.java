/*
 * Lists nearby Wi-Fi networks by SSID and frequency. initializeList registers a receiver for
 * scan-result broadcasts and starts a scan, but only when Wi-Fi is enabled; otherwise the list
 * stays empty. The receiver rebuilds dataModels, the same list the adapter was built on. Tapping a
 * row shows that network in a snackbar. onDestroy unregisters the receiver if one was made.
 */
package com.Solratix.routeradmin.activity;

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

import com.Solratix.routeradmin.R;
import com.Solratix.routeradmin.adapters.WifiListCustomAdapter;
import com.Solratix.routeradmin.models.WifiData;

import java.util.ArrayList;
import java.util.List;

public class AllWifiList extends AppCompatActivity {
    List<ScanResult> results;
    int N;
    int cc = 0;
    /**
     * Static, so it lives past the activity; each onCreate replaces it with an adapter over the
     * new dataModels.
     */
    private static WifiListCustomAdapter adapter;
    ListView listView;
    ArrayList<WifiData> dataModels;
    BroadcastReceiver mBroadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_wifi_list);
        dataModels = new ArrayList<>();

        setTitle("All Wifi List");
        listView = findViewById(R.id.list);
        // The adapter wraps dataModels itself, so the receiver updates the screen by changing
        // dataModels and then notifying the adapter.
        adapter = new WifiListCustomAdapter(dataModels, getApplicationContext());

        // onReceive runs on the main thread, so no scan result can arrive before setAdapter on the
        // next line has run.
        initializeList();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long l) {
                // Position i indexes dataModels directly; this matches the rows because the
                // adapter shows that same list.
                final WifiData dataModel = dataModels.get(i);

                Snackbar.make(v, "SSID : " + dataModel.getSsid()+"\n Frequency: "+dataModel.getFrequency(), Snackbar.LENGTH_LONG)
                        .setAction("No action", null).show();
            }
        });
    }

    public void initializeList(){
        final WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each broadcast replaces what is listed with that scan's results.
                    results = mWifiManager.getScanResults();
                    N = results.size();
                    dataModels.clear();
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < N;i++) {
                        // Frequency is in MHz; for example, a channel at 2437 becomes the string
                        // "2437".
                        String freq = String.valueOf(results.get(i).frequency);
                        dataModels.add(new WifiData(results.get(i).SSID, freq));
                        adapter.notifyDataSetChanged();
                    }
                }
            };
            registerReceiver(mBroadcastReceiver, intentFilter);
            mWifiManager.startScan();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when Wi-Fi was not enabled in onCreate, since no receiver was then registered.
        // Unregistering one that was never registered would throw.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
    }
}
