/*
 * Immutable: both strings are set once by the constructor and only read back, and a null is kept
 * as given.
 */
package com.Solratix.routeradmin.models;

/**
 * One network of a Wi-Fi scan: its SSID and its frequency in MHz, as text.
 */
public class WifiData {
    private final String ssid;
    private final String frequency;

    public WifiData(String ssid, String frequency) {
        this.ssid = ssid;
        this.frequency = frequency;
    }

    public String getSsid() {
        return ssid;
    }

    public String getFrequency() {
        return frequency;
    }
}
