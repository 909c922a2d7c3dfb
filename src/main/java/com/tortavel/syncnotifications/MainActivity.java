/*
 * Hosts the main layout with its phone fragments and keeps the device's ANDROID_ID and the
 * FindMyPhone fragment, found by id, where the fragments can reach them. It also offers a static
 * helper that vibrates for a given number of milliseconds.
 */
package com.tortavel.syncnotifications;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.tortavel.syncnotifications.Fragments.FindMyPhone;

public class MainActivity extends AppCompatActivity {
    public String android_id;
    public FindMyPhone findMyPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findMyPhone = (FindMyPhone) getSupportFragmentManager().findFragmentById(R.id.find_my_phone);
    }

    public static void Vibrated(Context context, int milliseconds) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
