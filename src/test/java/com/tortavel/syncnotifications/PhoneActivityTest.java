/*
 * Opens PhoneActivity for a phone id that has two notifications posted. It checks each row's texts
 * and icon, the share chooser, and the ad slot at the top. row runs pending main-looper work and
 * then returns the view holder at a position in the RecyclerView that forms the content view.
 */
package com.tortavel.syncnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {
    static int phones;
    /**
     * The id is an instance field fed by a static counter, so each test's new instance posts to
     * its own id and sees only its own two notifications.
     */
    String ID = "phone" + phones++;

    @Before
    public void postTwoNotifications() {
        // Fixes the time zone, so the expected date strings below hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        SyncServer.post(ID, new LogListItems("WhatsApp", "Ana", "Lunch?", 1767263400000L));
        SyncServer.post(ID, new LogListItems("Notes", "Reminder", "Buy milk", 0));
    }

    static LogListAdapter.LogListViewHolder row(PhoneActivity phone, int position) {
        ShadowLooper.idleMainLooper();
        // setContentView puts the RecyclerView as the first child of android.R.id.content.
        RecyclerView log = (RecyclerView) ((ViewGroup) phone.findViewById(android.R.id.content)).getChildAt(0);
        return (LogListAdapter.LogListViewHolder) log.findViewHolderForAdapterPosition(position);
    }

    PhoneActivity open() {
        return Robolectric.buildActivity(PhoneActivity.class, new Intent().putExtra("Model", "Pixel 7").putExtra("ID", ID)).setup().get();
    }

    @Test
    public void rowsShowEachNotificationAndItsIcon() {
        PhoneActivity phone = open();
        assertEquals("Pixel 7", phone.getTitle());
        LogListAdapter.LogListViewHolder first = row(phone, 0);
        assertEquals("WhatsApp Ana Lunch? 01.01.2026 10:30", first.appname.getText() + " " + first.Title.getText() + " " + first.Text.getText() + " " + first.date.getText());
        assertEquals(R.raw.whatsapp, shadowOf(first.App.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_syncico, shadowOf(row(phone, 1).App.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareOpensChooserWithTheNotification() {
        PhoneActivity phone = open();
        row(phone, 0).itemView.findViewById(R.id.share).performClick();
        Intent send = shadowOf(phone).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("WhatsApp\nAna\nLunch?\n01.01.2026 10:30", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adShowsAtPositionZeroUnlessRemoved() {
        PhoneActivity phone = open();
        // Asks for a rebind, and row then idles the looper, so the rebound layouts are the ones
        // counted.
        row(phone, 0).getBindingAdapter().notifyDataSetChanged();
        assertEquals(1, row(phone, 0).linearLayout.getChildCount());
        assertEquals(0, row(phone, 1).linearLayout.getChildCount());
        // With ads_remove set to 1, a freshly opened activity's first row gets no ad view.
        SharedHelper.putInt(phone, "ads_remove", 1);
        assertEquals(0, row(open(), 0).linearLayout.getChildCount());
    }
}
