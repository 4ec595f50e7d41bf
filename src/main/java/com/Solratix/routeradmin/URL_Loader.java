/*
 * Holds no state of its own: each start reads the address from the launching intent and loads it
 * once in onCreate.
 */
package com.Solratix.routeradmin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page whose address comes in the "link" extra. Links open inside the same WebView.
 */
public class URL_Loader extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_loader);
        WebView webView = findViewById(R.id.webView);
        // The speed test pages run in JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // Any WebViewClient keeps link clicks in this WebView; without one they would go to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
