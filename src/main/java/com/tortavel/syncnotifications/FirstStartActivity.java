/*
 * Gates first launch: with first_start at 0 it shows an image slider whose start button opens
 * MainActivity; otherwise it forwards straight to MainActivity and finishes.
 */
package com.tortavel.syncnotifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smarteist.autoimageslider.SliderView;
import com.startapp.sdk.adsbase.StartAppAd;

public class FirstStartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.disableSplash();
        if(SharedHelper.getInt(this, "first_start") == 0) {
            setContentView(R.layout.activity_first_start);
            SliderView sliderView = findViewById(R.id.image_slider);

            SliderAdapter adapter = new SliderAdapter(this);
            sliderView.setSliderAdapter(adapter);
            findViewById(R.id.start).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
            // The flag is set as soon as the slider is shown, not on the start press, so the
            // slider appears once even if the user leaves without tapping start.
            SharedHelper.putInt(this, "first_start",1);
        }else{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
