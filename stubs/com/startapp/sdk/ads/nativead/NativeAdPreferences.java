// Stand-in for the StartApp ad service: no preferences.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
}
