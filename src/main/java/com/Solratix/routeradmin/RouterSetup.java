/*
 * Loads the router admin page over plain HTTP at the current Wi-Fi gateway, turning DhcpInfo's
 * gateway int into a dotted quad with Utility.intToIp. The WebViewClient is installed before
 * loadUrl, so the page's first HTTP auth request is already answered. Every request gets the saved
 * pair or, when none is saved, empty strings.
 */
package com.Solratix.routeradmin;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Solratix.routeradmin.activity.AppSettings;

/**
 * The router's admin page at the Wi-Fi gateway. Its HTTP login is answered with the username and
 * password saved in AppSettings.
 */
public class RouterSetup extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_setup);
        // final so the anonymous client can read it when an auth request arrives after onCreate
        // returns.
        final SharedPreferences sharedpreferences = getSharedPreferences(AppSettings.MyPREFERENCES, Context.MODE_PRIVATE);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                handler.proceed(sharedpreferences.getString(AppSettings.Susername, ""),
                        sharedpreferences.getString(AppSettings.Spassword, ""));
            }
        });
        webView.loadUrl("http://" + Utility.intToIp(wifiManager.getDhcpInfo().gateway));
    }
}
