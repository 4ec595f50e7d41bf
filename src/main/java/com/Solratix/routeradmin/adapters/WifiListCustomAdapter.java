/*
 * Turns WifiData items into list rows: getView reuses or inflates row_item and writes the item's
 * SSID and frequency into its two text views.
 */
package com.Solratix.routeradmin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.Solratix.routeradmin.R;
import com.Solratix.routeradmin.models.WifiData;

import java.util.ArrayList;

/**
 * A row per network, SSID and frequency. It reads the caller's list itself, so rows added to that
 * list show after notifyDataSetChanged().
 */
public class WifiListCustomAdapter extends ArrayAdapter<WifiData> {

    public WifiListCustomAdapter(ArrayList<WifiData> data, Context context) {
        // The layout id only matters to ArrayAdapter's own getView, which is overridden here.
        super(context, R.layout.row_item, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a row the ListView recycles, so inflating only when it is null keeps one
        // view per visible row. false leaves attaching the row to the ListView.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item, parent, false);
        }
        WifiData wifiData = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvSsid)).setText(wifiData.getSsid());
        ((TextView) convertView.findViewById(R.id.tvFrequency)).setText(wifiData.getFrequency());
        return convertView;
    }
}
