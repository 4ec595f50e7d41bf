/*
 * Opens RouterSetup from the home button with a saved login pair and a set gateway, then checks
 * the loaded address and the pair given to an HTTP auth request.
 */
package com.Solratix.routeradmin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import com.Solratix.routeradmin.activity.AppSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RouterSetupTest extends Screens {

    @Test
    public void adminPageOpensAtGatewayAndLogsInWithSavedPair() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(AppSettings.MyPREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(AppSettings.Susername, "admin").putString(AppSettings.Spassword, "s3cret").commit();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // Without Wi-Fi the home button only toasts and starts nothing.
        wifi(true);

        Activity admin = openFromHome("Router Admin Page");
        assertEquals(RouterSetup.class, admin.getClass());
        assertEquals("http://192.168.1.1", loadedUrl(admin));

        final String[] answer = new String[2];
        WebView webView = (WebView) admin.findViewById(R.id.webView);
        // Calls the client that RouterSetup installed directly, with a handler that records the
        // pair instead of sending it.
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answer[0] = username;
                answer[1] = password;
            }
        }, "192.168.1.1", "router");
        assertArrayEquals(new String[] {"admin", "s3cret"}, answer);
    }
}
