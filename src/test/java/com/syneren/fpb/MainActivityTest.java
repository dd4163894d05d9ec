/*
 * Exercises MainActivity on Robolectric through its own buttons and menu items, with a fresh
 * activity from start() for each scenario. The click helper types numbers into ed1 to ed3, presses
 * hit or hitKPK and returns the last HTML loaded into the tvHasil web view. assertContains then
 * searches that HTML for the expected text and canvas fillText calls. Menu clicks switch between
 * two-number mode (status "dua") and three-number mode ("tiga"), and open share, policy, about and
 * exit. The ad classes are the stubs, whose public fields let the tests see what the activity
 * asked of them, while the click count lives in the "dataKlik" preferences under "klik".
 */
package com.syneren.fpb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The runner simulates the Android framework on the JVM, so menus, toasts, dialogs and started
 * intents are read back through shadowOf and the Shadow classes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensOnTwoNumbers() {
        MainActivity activity = start();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title is set through the support action bar but read from the toolbar, so this holds
        // only if the activity installed this toolbar as its action bar.
        activity.getSupportActionBar().setTitle("FPB");
        assertEquals("FPB", toolbar.getTitle());
        assertEquals(View.VISIBLE, activity.ed1.getVisibility());
        assertEquals(View.VISIBLE, activity.ed2.getVisibility());
        assertEquals(View.INVISIBLE, activity.ll4.getVisibility());
        assertEquals("dua", activity.status);
        // arPrima is already filled by setup, before any number is entered.
        assertEquals(168, activity.arPrima.size());
        // At start the banner has loaded exactly once and an interstitial is already waiting.
        assertEquals(1, activity.mAdView.loads);
        assertTrue(activity.iad.isLoaded());
    }

    @Test
    public void fpbOfTwoNumbers() {
        String page = click(start(), R.id.hit, "12", "18");

        // Pairs run i x n/i while i stays at or below the other factor, so 12 gives three pairs,
        // each ended by a break.
        assertContains(page, "1 x 12 = 12<br />2 x 6 = 12<br />3 x 4 = 12<br />");
        // The last number's pair list is closed by a paragraph tag rather than a break.
        assertContains(page, "1 x 18 = 18<br />2 x 9 = 18<br />3 x 6 = 18<p>");
        assertContains(page, "Faktor dari 12 adalah [1, 2, 3, 4, 6, 12]");
        assertContains(page, "Faktor persekutuan dari 12 dan 18 adalah [1, 2, 3, 6]");
        assertContains(page, "Faktor persekutuan terbesar dari 12 dan 18 yaitu 6");
        // For 12 = 2 x 2 x 3 and 18 = 2 x 3 x 3 the shared primes are one 2 and one 3, drawn on a
        // canvas as 2 x 3 = 6.
        assertContains(page, "fillText(\" 2 x 3 = 6\",70,");

        // Zero inputs still produce a page with an FPB line instead of failing.
        assertContains(click(start(), R.id.hit, "0", "0"), "FPB =");
    }

    @Test
    public void fpbOfThreeNumbers() {
        MainActivity activity = start();
        // From here ed3 takes part, and the mode persists across later clicks on the same
        // activity.
        shadowOf(activity).clickMenuItem(R.id.action_tiga);
        String page = click(activity, R.id.hit, "12", "18", "24");

        assertContains(page, "Faktor persekutuan dari 12, 18 dan 24 adalah [1, 2, 3, 6]");
        assertContains(page, "Jadi, FPB-nya adalah 6");
        assertContains(page, "fillText(\" 2 x 3 = 6\",70,");

        assertContains(click(activity, R.id.hit, "0", "0", "0"), "FPB =");
    }

    @Test
    public void kpkOfTwoNumbers() {
        String page = click(start(), R.id.hitKPK, "4", "6");

        assertContains(page, "Kelipatan dari 4 adalah [4, 8, 12, 16, 20, 24, 28, 32, 36, 40]");
        // The first ten multiples of 4 (4 to 40) and of 6 (6 to 60) share 12, 24 and 36, and the
        // smallest of these is the result.
        assertContains(page, "Kelipatan persekutuan dari 4 dan 6 adalah [12, 24, 36]");
        assertContains(page, "Kelipatan persekutuan terkecil dari 4 dan 6 yaitu 12");
        // After the prime factors the product carries one trailing 1 per input: two here, three in
        // the three-number case.
        assertContains(page, "fillText(\" 2 x 2 x 3 x 1 x 1 = 12\",70,");

        // A zero among the inputs yields the no-common-multiple text instead of a result.
        assertContains(click(start(), R.id.hitKPK, "0", "6"), "Tidak ada kelipatan persekutuan");
    }

    @Test
    public void kpkOfThreeNumbers() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_tiga);
        String page = click(activity, R.id.hitKPK, "2", "3", "4");

        assertContains(page, "Kelipatan persekutuan terkecil dari 2, 3 dan 4 yaitu 12");
        assertContains(page, "fillText(\" 2 x 2 x 3 x 1 x 1 x 1 = 12\",70,");

        assertContains(click(activity, R.id.hitKPK, "2", "0", "3"), "Tidak ada kelipatan persekutuan");
    }

    @Test
    public void anEmptyFieldShowsTheToastAndComputesNothing() {
        MainActivity activity = start();
        // null means nothing was ever loaded into tvHasil, which holds only because this activity
        // has shown no result yet.
        assertNull(click(activity, R.id.hit, "", "18"));
        assertEquals("Angka belum diisi", ShadowToast.getTextOfLatestToast());
        // Clearing the toast keeps the next assertion from passing on the previous one.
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

        // 4 x 4 appears as a pair, but the factor list below holds 4 once, so a square root is not
        // counted twice.
        assertContains(page, "1 x 16 = 16<br />2 x 8 = 16<br />4 x 4 = 16<br />");
        assertContains(page, "Faktor dari 16 adalah [1, 2, 4, 8, 16]");
        assertContains(page, "yaitu 8");
    }

    @Test
    public void kpkExtendsItsRoundsUntilACommonMultipleTurnsUp() {
        String page = click(start(), R.id.hitKPK, "7", "11");

        // 7's list ends at 140, its twentieth multiple: 77 is only its eleventh, so one round of
        // ten multiples found nothing and the list grew by ten more.
        assertContains(page, "133, 140]");
        assertContains(page, "Kelipatan persekutuan terkecil dari 7 dan 11 yaitu 77");
    }

    @Test
    public void kpkPastFiftyMultiplesShowsNoResult() {
        // The smallest common multiple, 9797, is the 101st multiple of 97, beyond the
        // fifty-multiple limit.
        String page = click(start(), R.id.hitKPK, "97", "101");

        assertContains(page, "Tidak ada kelipatan persekutuan dalam 50 kelipatan pertama.");
        assertFalse(page.contains("yaitu"));
    }

    @Test
    public void modeSwitchOffersOnlyTheOtherModeInTheActionBar() {
        MainActivity activity = start();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        shadowOf(activity).clickMenuItem(R.id.action_tiga);
        // Pending main-thread work, such as rebuilding the menu after the switch, must run before
        // the menu is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tiga", activity.status);
        assertEquals(View.VISIBLE, activity.ll4.getVisibility());
        // Only the item for the other mode is requested as an action button.
        assertTrue(((MenuItemImpl) menu.findItem(R.id.action_dua)).requestsActionButton());
        assertFalse(((MenuItemImpl) menu.findItem(R.id.action_tiga)).requestsActionButton());

        shadowOf(activity).clickMenuItem(R.id.action_dua);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dua", activity.status);
        assertEquals(View.INVISIBLE, activity.ll4.getVisibility());
        assertTrue(((MenuItemImpl) menu.findItem(R.id.action_tiga)).requestsActionButton());
        assertFalse(((MenuItemImpl) menu.findItem(R.id.action_dua)).requestsActionButton());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_share);

        // The recorded intent is the send itself, not one wrapped in a chooser, since its action
        // is ACTION_SEND.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("FPB dan KPK", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hitung FPB dan KPK beserta caranya, unduh aplikasinya di"
                        + " https://play.google.com/store/apps/details?id=com.example.fpb",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensItsAddress() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_policy);

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://pembuat.example/policy/fpb.html", view.getDataString());
    }

    @Test
    public void aboutShowsItsTextUntilOk() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog shows about() rendered from HTML, so the raw markup is converted the same way
        // before comparing.
        assertEquals(Html.fromHtml(activity.about()).toString(), message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal is posted, so the looper must idle before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitResetsTheClickCountAndFinishes() {
        MainActivity activity = start();
        // Even a click refused for an empty field raises the stored count, so exit has a nonzero
        // value to reset.
        click(activity, R.id.hit, "");
        shadowOf(activity).clickMenuItem(R.id.action_keluar);

        // The -1 default shows that the key is still there with 0, not removed.
        assertEquals(0, activity.getSharedPreferences("dataKlik", Context.MODE_PRIVATE).getInt("klik", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backHidesAResultBeforeLeaving() {
        MainActivity activity = start();
        click(activity, R.id.hit, "12", "18");
        // With a result visible, back only hides it; a fresh activity with no result finishes
        // instead.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.tvHasil.getVisibility());
        assertFalse(activity.isFinishing());

        MainActivity fresh = start();
        fresh.onBackPressed();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void everyFourthClickBelowAHundredShowsTheInterstitial() {
        MainActivity activity = start();
        SharedPreferences clicks = activity.getSharedPreferences("dataKlik", Context.MODE_PRIVATE);
        for (int i = 1; i <= 3; i++) {
            // Empty-field clicks are refused but still counted.
            click(activity, R.id.hit, "");
        }
        assertEquals(3, clicks.getInt("klik", 0));
        assertEquals(0, activity.iad.shows);

        // Both buttons share one counter, so this fourth click on hitKPK shows the ad.
        click(activity, R.id.hitKPK, "");
        assertEquals(4, clicks.getInt("klik", 0));
        assertEquals(1, activity.iad.shows);
        // The stub's show() uses up the ad and calls onAdClosed at once, so being loaded again
        // proves the activity reloads when the ad closes.
        assertTrue(activity.iad.isLoaded());

        // commit writes synchronously, so the next click reads 99 and raises it to 100, a multiple
        // of four that still shows no ad.
        clicks.edit().putInt("klik", 99).commit();
        click(activity, R.id.hit, "");
        assertEquals(100, clicks.getInt("klik", 0));
        assertEquals(1, activity.iad.shows);
    }

    @Test
    public void theBannerLoadsAgainWhenClosedAndFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The stub treats a click as closing the banner ad, and the activity answers with a second
        // load.
        activity.mAdView.performClick();
        assertEquals(2, activity.mAdView.loads);

        controller.pause();
        assertTrue(activity.mAdView.paused);
        controller.resume();
        assertFalse(activity.mAdView.paused);
        // The lifecycle must pass through pause and stop before destroy, which the activity
        // forwards to the banner.
        controller.pause().stop().destroy();
        assertTrue(activity.mAdView.destroyed);
    }

    private static MainActivity start() {
        // setup() drives create, start, resume and visible, so views, menu and ads are ready on
        // return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types the numbers into ed1, ed2 and ed3, clicks the button and returns the page loaded. */
    private static String click(MainActivity activity, int button, String... numbers) {
        // Fields beyond the numbers given keep their old text; click(activity, R.id.hit, "") sets
        // only ed1.
        EditText[] fields = {activity.ed1, activity.ed2, activity.ed3};
        for (int i = 0; i < numbers.length; i++) {
            fields[i].setText(numbers[i]);
        }
        activity.findViewById(button).performClick();
        // getLastLoadData gives the latest loadData on the web view, so a click that loads nothing
        // returns the earlier page, and null only if nothing was ever loaded.
        ShadowWebView.LoadData loaded = shadowOf(activity.tvHasil).getLastLoadData();
        return loaded == null ? null : loaded.data;
    }

    private static void assertContains(String page, String part) {
        // The failure message carries the whole page, to show what was there instead.
        assertTrue(part + " not in " + page, page.contains(part));
    }
}
