/*
 * Checks two launches of FirstStartActivity. On the first launch it shows three slides and its
 * start button opens MainActivity. On a later launch it shows no slider and goes straight to
 * MainActivity.
 */
package com.tortavel.syncnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstStartActivityTest {
    @Test
    public void slidesOnlyOnFirstLaunchThenMainActivity() {
        FirstStartActivity first = Robolectric.setupActivity(FirstStartActivity.class);
        assertEquals(3, ((ViewPager) first.findViewById(R.id.image_slider)).getAdapter().getCount());
        first.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // This launch relies on state saved by the click above, so the steps must stay in this
        // order.
        FirstStartActivity later = Robolectric.setupActivity(FirstStartActivity.class);
        assertNull(later.findViewById(R.id.image_slider));
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
