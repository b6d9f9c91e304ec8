/*
 * Holds the panel's base URL as a public, non-final static string, so other code may reassign it
 * after the class loads.
 */
package com.shadeed.reviptv;

/**
 * The panel's base URL. A setting: the system property {@code reviptv.panel.url}, else the panel
 * stand-in on this machine (stubs/panel/PanelServer on port 8080). Runs and tests may set it.
 */
public class mURL {
    public static String mUrl = System.getProperty("reviptv.panel.url", "http://127.0.0.1:8080/");
}
