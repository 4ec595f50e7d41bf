/*
 * Tests My Wi-Fi Info, All Wi-Fi List and IP Config with Wi-Fi connected and two scanned networks
 * set before each test. Scan results reach a screen through the SCAN_RESULTS_AVAILABLE_ACTION
 * broadcast, which arrives only when the main looper idles, so each scan is followed by
 * scanResultsArrive. Through the inherited followed controller, leave checks that a screen
 * unregisters its receiver once gone. Addresses are set as ints read lowest byte first and checked
 * as dotted quads.
 */
package com.Solratix.routeradmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;

public class WifiScreensTest extends Screens {
    /**
     * The application the screens run in, so shadow settings made here reach them.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void nearbyNetworks() {
        // Without Wi-Fi the home buttons would only toast.
        wifi(true);
        // Arguments: SSID, BSSID, capabilities, level in dBm, frequency in MHz.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "aa:bb:cc:dd:ee:01", "[WPA2]", -60, 2437),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:dd:ee:02", "[ESS]", -75, 5180)));
    }

    /** Robolectric's WifiManager answers the screen's startScan with the scan-results broadcast. */
    private static void scanResultsArrive() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the screen with Back; it must then hold no scan receiver. */
    private void leave(Activity screen) {
        // Back finishes the screen; the controller then runs pause, stop and destroy, so every
        // point where it could unregister has passed.
        screen.onBackPressed();
        followed.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).isEmpty());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myWifiInfoShowsTheConnectionAndToastsEachScannedNetwork() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:01");
        shadowOf(info).setRssi(-60);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setNetworkId(3);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifiManager).setConnectionInfo(info);

        Activity mine = openFromHome("My Wi-Fi Info");
        // The SSID is shown in double quotes, so the text ends with a quote.
        assertTrue(text(mine, R.id.tvSSID).endsWith("HomeNet\""));
        assertTrue(text(mine, R.id.tvgetBSSID).endsWith(": aa:bb:cc:dd:ee:01"));
        assertTrue(text(mine, R.id.tvgetRssi).endsWith(": -60"));
        // The screen must turn the int address back into this dotted quad.
        assertTrue(text(mine, R.id.tvgetIpAddress).endsWith(": 192.168.1.23"));
        assertTrue(text(mine, R.id.tvgetLinkSpeed).endsWith(": 72"));
        assertTrue(text(mine, R.id.tvgetNetworkId).endsWith(": 3"));

        press(mine, "Scan Networks");
        scanResultsArrive();
        // Each toast is the SSID followed directly by the frequency.
        assertTrue(ShadowToast.showedToast("HomeNet2437"));
        assertTrue(ShadowToast.showedToast("Cafe5180"));
        press(mine, "Scan Networks");
        scanResultsArrive();
        // 2 networks times 2 scans gives 4; more would mean a broadcast was handled twice.
        assertEquals("one toast per network and scan", 4, ShadowToast.shownToastCount());
        leave(mine);
    }

    @Test
    public void allWifiListShowsARowPerNetworkAndTellsTheTappedOne() throws Exception {
        Activity list = openFromHome("All Wi-Fi List");
        // Idling first lets anything the opening posted run.
        scanResultsArrive();
        // A broadcast sent by hand, as the system would send after a scan.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        scanResultsArrive();
        ListView listView = (ListView) list.findViewById(R.id.list);
        // Lays the rows out, as no real drawing pass happens here.
        shadowOf(listView).populateItems();
        assertEquals(2, listView.getChildCount());
        assertEquals("Cafe", ((TextView) listView.getChildAt(1).findViewById(R.id.tvSsid)).getText().toString());
        assertEquals("5180", ((TextView) listView.getChildAt(1).findViewById(R.id.tvFrequency)).getText().toString());

        // The tap must show this exact text, with a newline before Frequency, in some view.
        shadowOf(listView).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(list.getWindow().getDecorView(), "SSID : Cafe\n Frequency: 5180"));
        leave(list);
    }

    @Test
    public void ipConfigShowsTheDhcpAddressesAsDottedQuads() throws Exception {
        DhcpInfo dhcp = new DhcpInfo();
        // C0.A8.01.17, lowest byte first, gives 192.168.1.23.
        dhcp.ipAddress = 0x1701A8C0;
        dhcp.dns1 = 0x04040808;
        dhcp.dns2 = 0x01000001;
        dhcp.gateway = 0x0101A8C0;
        // FF.FF.FF.00 gives 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        // The top byte FE makes the int negative, so this checks that the sign bits are masked,
        // giving 254.
        dhcp.serverAddress = 0xFE01A8C0;
        shadowOf(wifiManager).setDhcpInfo(dhcp);

        Activity config = openFromHome("IP Config");
        assertEquals("IP Address: 192.168.1.23", text(config, R.id.tvIP));
        assertEquals("DNS 1: 8.8.4.4", text(config, R.id.tvDNS));
        assertEquals("DNS 2: 1.0.0.1", text(config, R.id.tvDNS2));
        assertEquals("Gateway: 192.168.1.1", text(config, R.id.tvGateway));
        assertEquals("Netmask: 255.255.255.0", text(config, R.id.tvNetMask));
        assertEquals("DHCP Server: 192.168.1.254", text(config, R.id.tvServerAddress));
    }
}
