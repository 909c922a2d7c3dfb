// Stand-in for the StartApp ad service: one placeholder ad, whose clicks go nowhere.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public class NativeAdDetails {
    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }

    public String getTitle() {
        return "Placeholder ad";
    }

    public String getDescription() {
        return "Ad service stand-in";
    }

    public void registerViewForInteraction(View view) {
    }
}
