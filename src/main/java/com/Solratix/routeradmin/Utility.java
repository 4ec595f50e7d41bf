/*
 * Holds what the screens share; the SettingsMobileConfig2020 Utility extends it to swap BASE_URL.
 */
package com.Solratix.routeradmin;

/**
 * Shared constants and helpers of the app's screens.
 */
public class Utility {
    /**
     * The site of the speed test pages. Paths are appended with no separator, so it ends with a
     * slash.
     */
    public static final String BASE_URL = "http://router-tools.example/apps/router_setup/";

    /**
     * The dotted quad of an address as WifiManager and DhcpInfo hold it, lowest byte first.
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
    }
}
