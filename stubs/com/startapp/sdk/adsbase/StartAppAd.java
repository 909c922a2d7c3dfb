// Stand-in for the StartApp ad service: no splash to disable.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }
}
