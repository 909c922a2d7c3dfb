/*
 * Runs the app end to end in one pass. It pairs two phones to this-device, posts one notification
 * to phone-1, clicks through the first-start screen into MainActivity, opens the first phone's log
 * and prints the visible texts. shown walks the view tree depth first, adding each TextView's text
 * followed by " | " and starting an indented line before each RecyclerView child.
 */
package com.tortavel.syncnotifications;

import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app under Robolectric, its host here (mvn -q test -Dtest=Start), and prints each screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // This is set before any activity starts, because MainActivity reads ANDROID_ID in
        // onCreate.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "this-device");
        SyncServer.pair("this-device", "phone-1", "Pixel 7");
        SyncServer.pair("this-device", "phone-2", "Galaxy S23");
        SyncServer.post("phone-1", new LogListItems("WhatsApp", "Ana", "Lunch at one?", System.currentTimeMillis()));
        FirstStartActivity first = Robolectric.setupActivity(FirstStartActivity.class);
        first.findViewById(R.id.start).performClick();
        // Builds MainActivity from the intent the start button fired, as a real launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        ViewGroup cards = (ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.list_phone).getView();
        System.out.println("Paired phones:" + shown(cards));
        cards.getChildAt(0).findViewById(R.id.detail).performClick();
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println("Log of " + phone.getTitle() + ":" + shown(phone.findViewById(android.R.id.content)));
    }

    static String shown(View view) {
        String texts = view instanceof TextView ? ((TextView) view).getText() + " | " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += (view instanceof RecyclerView ? "\n  " : "") + shown(((ViewGroup) view).getChildAt(i));
        }
        // A view that is not visible drops the text of its whole subtree, even if its children are
        // visible.
        return view.getVisibility() == View.VISIBLE ? texts : "";
    }
}
