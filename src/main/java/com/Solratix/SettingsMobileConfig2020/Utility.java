/*
 * Inherits intToIp; its BASE_URL hides the parent's, so references through this class get this
 * site.
 */
package com.Solratix.SettingsMobileConfig2020;

/**
 * The routeradmin helpers, with this package's own speed test site.
 */
public class Utility extends com.Solratix.routeradmin.Utility {
    public static final String BASE_URL = "http://appsite.example/apps/router_setup/";
}
