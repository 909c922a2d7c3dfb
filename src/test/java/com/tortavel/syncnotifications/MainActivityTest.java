/*
 * Drives MainActivity under Robolectric with two phones paired to a fresh device id for each test.
 * It checks the cards, the bell toggle, unpairing and ringing through Find My Phone. card runs
 * pending main-looper work before reading a RecyclerView child, and bell reads which drawable
 * resource the first card's bell was created from.
 */
package com.tortavel.syncnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The counter is static, so each test gets a distinct id on its new instance: device0, then
     * device1 and so on.
     */
    static int devices;
    MainActivity main;

    @Before
    public void pairTwoPhones() {
        String device = "device" + devices++;
        // This must come before setupActivity, because MainActivity reads ANDROID_ID in onCreate.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        SyncServer.pair(device, "p1", "Pixel 7");
        SyncServer.pair(device, "p2", "Galaxy S23");
        main = Robolectric.setupActivity(MainActivity.class);
    }

    static View card(MainActivity activity, int position) {
        // Runs queued main-thread work first, so the fragments have laid out their rows.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.list_phone).getView()).getChildAt(position);
    }

    static int bell(MainActivity activity) {
        return shadowOf(card(activity, 0).findViewById(R.id.notix).getBackground()).getCreatedFromResId();
    }

    @Test
    public void cardsShowEachModelAndOpenItsLog() {
        assertEquals("Galaxy S23", ((TextView) card(main, 1).findViewById(R.id.phonemodel)).getText());
        card(main, 1).findViewById(R.id.detail).performClick();
        assertEquals("p2", shadowOf(main).getNextStartedActivity().getStringExtra("ID"));
    }

    @Test
    public void bellFlipsStoredFlagAndIconAndBack() {
        card(main, 0).findViewById(R.id.notix).performClick();
        // The flag lives in a preferences file named after the model, not in SharedHelper's
        // "settings" file.
        assertEquals(1, main.getSharedPreferences("Pixel 7", 0).getInt("notifications", 0));
        assertEquals(10, shadowOf(main.getSystemService(Vibrator.class)).getMilliseconds());
        // A new activity shows that the stored 1 persists and maps to the notifications-off icon.
        MainActivity later = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.drawable.ic_baseline_notifications_off_24, bell(later));
        card(later, 0).findViewById(R.id.notix).performClick();
        assertEquals(R.drawable.ic_baseline_notifications_active_24, bell(later));
    }

    @Test
    public void unpairRemovesPhoneFromBothFragments() {
        card(main, 0).findViewById(R.id.more).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The parent of card 0 is the RecyclerView, so this counts the rows left after unpairing:
        // one of the two.
        assertEquals(1, ((RecyclerView) card(main, 0).getParent()).getChildCount());
        assertEquals("Galaxy S23", ((ListView) main.findMyPhone.getView()).getItemAtPosition(0));
    }

    @Test
    public void findMyPhoneRingsTheTappedPhone() {
        ((ListView) main.findMyPhone.getView()).performItemClick(null, 1, 1);
        // Only the last entry is checked, since earlier tests may have rung phones too.
        assertEquals("p2", SyncServer.rings().get(SyncServer.rings().size() - 1));
        // The toast text is R.string.ringing with the model filled in.
        assertEquals("Ringing Galaxy S23", ShadowToast.getTextOfLatestToast());
    }
}
