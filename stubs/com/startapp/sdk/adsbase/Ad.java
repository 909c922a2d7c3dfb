// Stand-in for the StartApp ad service: an ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
