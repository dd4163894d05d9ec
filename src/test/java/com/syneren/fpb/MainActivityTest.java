package com.syneren.fpb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensOnTwoNumbers() {
        MainActivity activity = start();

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

    @Test
    public void fpbOfTwoNumbers() {
        String page = click(start(), R.id.hit, "12", "18");

        assertContains(page, "1 x 12 = 12<br />2 x 6 = 12<br />3 x 4 = 12<br />");
        assertContains(page, "1 x 18 = 18<br />2 x 9 = 18<br />3 x 6 = 18<p>");
        assertContains(page, "Faktor dari 12 adalah [1, 2, 3, 4, 6, 12]");
        assertContains(page, "Faktor persekutuan dari 12 dan 18 adalah [1, 2, 3, 6]");
        assertContains(page, "Faktor persekutuan terbesar dari 12 dan 18 yaitu 6");
        assertContains(page, "fillText(\" 2 x 3 = 6\",70,");
    }

    @Test
    public void fpbOfThreeNumbers() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_tiga);
        String page = click(activity, R.id.hit, "12", "18", "24");

        assertContains(page, "Faktor persekutuan dari 12, 18 dan 24 adalah [1, 2, 3, 6]");
        assertContains(page, "Jadi, FPB-nya adalah 6");
        assertContains(page, "fillText(\" 2 x 3 = 6\",70,");
    }

    @Test
    public void kpkOfTwoNumbers() {
        String page = click(start(), R.id.hitKPK, "4", "6");

        assertContains(page, "Kelipatan dari 4 adalah [4, 8, 12, 16, 20, 24, 28, 32, 36, 40]");
        assertContains(page, "Kelipatan persekutuan dari 4 dan 6 adalah [12, 24, 36]");
        assertContains(page, "Kelipatan persekutuan terkecil dari 4 dan 6 yaitu 12");
        assertContains(page, "fillText(\" 2 x 2 x 3 x 1 x 1 = 12\",70,");
    }

    @Test
    public void kpkOfThreeNumbers() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_tiga);
        String page = click(activity, R.id.hitKPK, "2", "3", "4");

        assertContains(page, "Kelipatan persekutuan terkecil dari 2, 3 dan 4 yaitu 12");
        assertContains(page, "fillText(\" 2 x 2 x 3 x 1 x 1 x 1 = 12\",70,");
    }

    @Test
    public void anEmptyFieldShowsTheToastAndComputesNothing() {
        MainActivity activity = start();
        assertNull(click(activity, R.id.hit, "", "18"));
        assertEquals("Angka belum diisi", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(click(activity, R.id.hitKPK, "4", ""));
        assertEquals("Angka belum diisi", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(R.id.action_tiga);
        assertNull(click(activity, R.id.hit, "12", "18", ""));
        assertEquals("Angka belum diisi", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.tvHasil.getVisibility());
    }

    @Test
    public void aPerfectSquareKeepsItsDoubledRootInThePairsOnly() {
        String page = click(start(), R.id.hit, "16", "8");

        assertContains(page, "1 x 16 = 16<br />2 x 8 = 16<br />4 x 4 = 16<br />");
        assertContains(page, "Faktor dari 16 adalah [1, 2, 4, 8, 16]");
        assertContains(page, "yaitu 8");
    }

    @Test
    public void kpkExtendsItsRoundsUntilACommonMultipleTurnsUp() {
        String page = click(start(), R.id.hitKPK, "7", "11");

        assertContains(page, "133, 140]");
        assertContains(page, "Kelipatan persekutuan terkecil dari 7 dan 11 yaitu 77");
    }

    @Test
    public void kpkPastFiftyMultiplesShowsNoResult() {
        String page = click(start(), R.id.hitKPK, "97", "101");

        assertContains(page, "Tidak ada kelipatan persekutuan dalam 50 kelipatan pertama.");
        assertFalse(page.contains("yaitu"));
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types the numbers into ed1, ed2 and ed3, clicks the button and returns the page loaded. */
    private static String click(MainActivity activity, int button, String... numbers) {
        EditText[] fields = {activity.ed1, activity.ed2, activity.ed3};
        for (int i = 0; i < numbers.length; i++) {
            fields[i].setText(numbers[i]);
        }
        activity.findViewById(button).performClick();
        ShadowWebView.LoadData loaded = shadowOf(activity.tvHasil).getLastLoadData();
        return loaded == null ? null : loaded.data;
    }

    private static void assertContains(String page, String part) {
        assertTrue(part + " not in " + page, page.contains(part));
    }
}
