package com.syneren.fpb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensOnTwoNumbers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.getSupportActionBar().setTitle("FPB");
        assertEquals("FPB", toolbar.getTitle());
        assertEquals(View.VISIBLE, activity.ed1.getVisibility());
        assertEquals(View.VISIBLE, activity.ed2.getVisibility());
        assertEquals(View.INVISIBLE, activity.ll4.getVisibility());
        assertEquals("dua", activity.status);
        assertEquals(168, activity.arPrima.size());
        assertEquals(1, activity.mAdView.loads);
        assertTrue(activity.iad.isLoaded());
    }
}
