/*
 * Computes the greatest common divisor or the least common multiple of two or three whole numbers
 * typed into text fields, and shows the working in a WebView as an HTML page with a canvas
 * division ladder drawn by inline JavaScript. A button tap validates the fields, then hitungFPB or
 * hitungKPK fills the shared lists hasil1 to hasil3 with divisors or multiples and hands off to
 * bhsIndonesia or bhsIndonesiaKPK. Those intersect the lists, pick the result and build the page.
 * The ladder's rows come from arFpb, which the recursive hitungAngka helpers fill from the prime
 * table arPrima that bilPrima builds once in onCreate. The menu switches status between two and
 * three inputs, and taps are counted through SimpanPreferences to decide when a loaded
 * interstitial ad is shown beside a banner ad.
 */
package com.syneren.fpb;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * All calculation state lives in fields shared across methods. Each calculation must therefore
 * clear the lists and counters it reuses before filling them, as hitungFPB and hitungKPK do at
 * their start.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Of these layouts only ll4 is changed here. The menu makes it visible in "tiga" mode and
     * invisible in "dua" mode.
     */
    LinearLayout ll, ll2, ll3, ll4;
    /**
     * The click handlers go on only when every field the current mode needs is non-empty. The text
     * is then parsed with Double.parseDouble.
     */
    EditText ed1;
    EditText ed2;
    EditText ed3;
    /**
     * Called on every tap of either button, to count it and to ask whether the interstitial should
     * be shown. The menu's fallback branch also calls it.
     */
    SimpanPreferences sp;


    /**
     * Each calculation makes it visible, and the first back press after a result hides it again.
     */
    WebView tvHasil;
    Button hit, hitKPK;
    /**
     * Raw lists of Integer values. After hitungFPB they hold the divisors of the first, second and
     * third number; after hitungKPK they hold the multiples. The page builders then narrow hasil1
     * in place to the values common to all inputs, so its per-number content is lost after that
     * step.
     */
    ArrayList hasil1 = new ArrayList();
    ArrayList hasil2 = new ArrayList();
    ArrayList hasil3 = new ArrayList();
    /**
     * Copy of the first number's full list, taken just before hasil1 is intersected. It lets a
     * failed intersection be undone, and it lets bhsIndonesiaKPK still print the first number's
     * multiples.
     */
    ArrayList hasil1Temp = new ArrayList();
    ArrayList hasil3Temp = new ArrayList();
    ArrayList hasil1D = new ArrayList();
    /**
     * Primes below 1000 in ascending order, appended once by bilPrima in onCreate. A second
     * bilPrima call would append a second copy.
     */
    ArrayList<Integer> arPrima = new ArrayList<>();
    /**
     * Prime factors for the current ladder, with repeats, in the order the recursive helpers
     * record them. Both calculations clear it before the helpers run.
     */
    ArrayList<Integer> arFpb = new ArrayList<>();
    /**
     * Counts how often the current recursive helper has moved on to the next prime. It is reset to
     * 0 at the start of each calculation and compared against arPrima's size.
     */
    int stat;
    /**
     * Parsed inputs. The divisor search tests these doubles, while nilaiAwal, nilaiAkhir and
     * nilaiKetiga hold their int truncations, used for the text, the multiples and the ladder.
     */
    Double nilaiTxt1, nilaiTxt2, nilaiTxt3;
    Integer nilaiAwal, nilaiAkhir, nilaiKetiga;
    /**
     * Input mode: "tiga" while the third field is in use, "dua" otherwise. Only the menu changes
     * it. The buttons read it to decide whether ed3 is required, and onPrepareOptionsMenu reads it
     * to place the mode items.
     */
    String status = "dua";
    /**
     * Set to "akhir" once a result has been shown; onBackPressed reads and clears it.
     */
    String layout = "";
    /**
     * Keeps the last page built by bhsIndonesiaKPK.
     */
    String hasKpk = "";
    /**
     * Number of multiples generated per input in hitungKPK's first round. The later extension
     * rounds each add a fixed ten, whatever this value is.
     */
    int lb = 10;

    AdView mAdView;
    /**
     * Both requests are rebuilt on every load: adRequest serves the banner and adRequest1 the
     * interstitial.
     */
    AdRequest adRequest, adRequest1;
    /**
     * Shown from the click handlers only when sp allows it and loading has finished. It is
     * reloaded after each close and after each show attempt.
     */
    InterstitialAd iad;

    /**
     * Wires the views, starts the ad SDK, loads both ads and builds the prime table. All of this
     * happens before any tap can start a calculation, which matters because the recursive helpers
     * index into arPrima.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created before the click listeners are set, because they call it on every tap.
        sp = new SimpanPreferences(this);

        //refrensi edittext
        ed1 = findViewById(R.id.ed1);
        ed2 = findViewById(R.id.ed2);
        ed3 = findViewById(R.id.ed3);

        //refresnsi layout
        ll = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        ll4 = findViewById(R.id.ll4);


        //refrensi WebView
        tvHasil = findViewById(R.id.tvHasil);


        //refrensi Button
        hit = findViewById(R.id.hit);
        hitKPK = findViewById(R.id.hitKPK);
        // The initialisation callback does nothing. The ad loads below are issued right away
        // without waiting for it.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //iklan kecil
        mAdView = findViewById(R.id.adView);
        // When the banner's ad is closed, a fresh request is loaded so the slot is refilled.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                tampilIklanKecil();
            }
        });

        // First banner load at startup.
        tampilIklanKecil();

        //iklan besar
        iad = new InterstitialAd(this);
        // The interstitial's unit id comes from a string resource.
        iad.setAdUnitId(getString(R.string.terestrial));
        // After the user closes the interstitial, a new one is requested so that a later
        // qualifying tap finds one ready.
        iad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mintaIklan();
            }
        });

        // Preloads the first interstitial so it can be ready by the first qualifying tap.
        mintaIklan();


        // Must run before any calculation: the hitungAngka helpers read arPrima by index from 0
        // upward.
        bilPrima();


        /* fungsi klik tombol */


        hit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tap is counted and the ad check runs before input validation. Taps with
                // empty fields therefore also count toward the interstitial.
                sp.hitungKlik();
                if (sp.iklanTampil()) {
                    tampilIklan();
                    // Requested again straight after a show attempt. If nothing was loaded, this
                    // starts the load for the next qualifying tap.
                    mintaIklan();
                }
                // Fields are checked in order. The first empty one gets the toast and the focus,
                // and nothing is computed.
                if (ed1.getText().length() == 0) {
                    Toast.makeText(MainActivity.this, getString(R.string.text_kosong), Toast.LENGTH_SHORT).show();
                    ed1.requestFocus();
                } else if (ed2.getText().length() == 0) {
                    Toast.makeText(MainActivity.this, getString(R.string.text_kosong), Toast.LENGTH_SHORT).show();
                    ed2.requestFocus();
                } else if (status.equals("tiga")) {
                    if (ed3.getText().length() == 0) {
                        Toast.makeText(MainActivity.this, getString(R.string.text_kosong), Toast.LENGTH_SHORT).show();
                        ed3.requestFocus();
                    } else {
                        // The keyboard is closed before computing so that it does not cover the
                        // result page.
                        tutupKeyboard();
                        hitungFPB();
                    }
                } else if (status.equals("dua")) {

                    tutupKeyboard();
                    hitungFPB();

                }
            }

        });
        // Same ad check and validation sequence as the other button. It then calls hitungKPK with
        // lb as the first-round count of multiples.
        hitKPK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sp.hitungKlik();
                if (sp.iklanTampil()) {
                    tampilIklan();
                    mintaIklan();
                }
                if (ed1.getText().length() == 0) {
                    Toast.makeText(MainActivity.this, getString(R.string.text_kosong), Toast.LENGTH_SHORT).show();
                    ed1.requestFocus();
                } else if (ed2.getText().length() == 0) {
                    Toast.makeText(MainActivity.this, getString(R.string.text_kosong), Toast.LENGTH_SHORT).show();
                    ed2.requestFocus();
                } else if (status.equals("tiga")) {
                    if (ed3.getText().length() == 0) {
                        Toast.makeText(MainActivity.this, getString(R.string.text_kosong), Toast.LENGTH_SHORT).show();
                        ed3.requestFocus();
                    } else {
                        tutupKeyboard();
                        hitungKPK(lb);
                    }
                } else if (status.equals("dua")) {

                    tutupKeyboard();
                    hitungKPK(lb);
                }

            }

        });


        /*
        property webview
         */
        tvHasil.setWebChromeClient(new WebChromeClient());
        // JavaScript must stay enabled. Every result page draws its ladder with an inline script
        // on a canvas, which would otherwise stay blank.
        WebSettings webSettings = tvHasil.getSettings();
        webSettings.setJavaScriptEnabled(true);


    }

    /*
          mamanggil iklan kecil
           */
    private void tampilIklanKecil() {
        // Builds a new default request each time and loads it into the banner. Used at startup and
        // after the banner's ad closes.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /*
    minta iklan besar
    */
    private void mintaIklan() {
        // Starts loading the next interstitial. Called at startup, after each close and after each
        // show attempt.
        adRequest1 = new AdRequest.Builder().build();
        iad.loadAd(adRequest1);
    }


    void tampilIklan() {
        // Shows the ad only once loading has finished. Otherwise the tap passes without an ad.
        if (iad.isLoaded()) {
            iad.show();

        }
    }


    /*
    function menu utama
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //menu terlihat
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;

    }

    /**
     * Dispatches on the item id. Every branch, including the one that finishes the activity, still
     * reaches the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_tiga) {
            status = "tiga";
            // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, which swaps
            // the mode item shown in the bar. A page that is already shown is not recomputed.
            invalidateOptionsMenu();
            ll4.setVisibility(View.VISIBLE);
        } else if (id == R.id.action_dua) {
            status = "dua";
            invalidateOptionsMenu();
            // INVISIBLE keeps the row's space in the layout, so the rest of the form does not
            // shift when the mode changes.
            ll4.setVisibility(View.INVISIBLE);
        } else if (id == R.id.action_share) {

            // Sends a plain-text share with the app name as the subject. The body is the shareAp
            // string followed by a store link.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareAp) + " https://play.google.com/store/apps/details?id=com.example.fpb");
            share.setType("text/plain");
            startActivity(share);
        } else if (id == R.id.action_policy) {
            // Opens the policy page in whichever app handles the view intent.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://pembuat.example/policy/fpb.html"));
            startActivity(i);
        } else if (id == R.id.action_settings) {


            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
            // The about text is HTML, converted with Html.fromHtml so that its markup is rendered
            // as styled text in the dialog.
            alertDialog.setMessage(Html.fromHtml(about()));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alertDialog.show();
        } else {

            // Any id not matched above lands here. It calls sp.resetKlik, sets sp.nilaiKlik to 0
            // directly and finishes the activity.
            sp.resetKlik();
            sp.nilaiKlik = 0;

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    function option menu tampil
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only the item that would switch away from the current mode is offered in the bar; the
        // other one moves to the overflow. In "tiga" mode the "dua" item may show, and vice versa.
        MenuItem dua = menu.findItem(R.id.action_dua);
        MenuItem tiga = menu.findItem(R.id.action_tiga);

        if (status.equals("tiga")) {
            tiga.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            dua.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            tiga.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            dua.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }


        return super.onPrepareOptionsMenu(menu);
    }

    /*
    function untuk FPB

    */
    public void hitungFPB() {
        // Shared state from the previous calculation is reset first. arFpb and stat feed the
        // recursive helper that bhsIndonesia calls, and layout records that a result page is now
        // showing, for onBackPressed.
        arFpb.clear();
        stat = 0;
        layout = "akhir";

        // hasil3 is cleared only in "tiga" mode, further down. In "dua" mode it keeps its old
        // content, which bhsIndonesia de-duplicates but does not print.
        hasil1.clear();
        hasil2.clear();

        tvHasil.setVisibility(View.VISIBLE);
        nilaiTxt1 = Double.parseDouble(ed1.getText().toString());
        nilaiTxt2 = Double.parseDouble(ed2.getText().toString());

        // The int truncations are used for the printed text and the ladder. The search below still
        // tests the doubles.
        nilaiAwal = nilaiTxt1.intValue();
        nilaiAkhir = nilaiTxt2.intValue();
        // Trial division by every k from 1 to 999 finds each divisor pair (k, n/k). A pair is
        // skipped when k is already in the list, which happens once k was added as the partner of
        // a smaller k. For 12: k=1 adds 1 and 12, k=2 adds 2 and 6, k=3 adds 3 and 4, and 4, 6 and
        // 12 are skipped. Each pair has a member no larger than the square root, so the lists are
        // complete for values below 1,000,000.
        for (int k = 1; k < 1000; k++) {
            if (nilaiTxt1 % k == 0) {
                Double angka = nilaiTxt1 / k;
                if (!hasil1.contains(k)) {
                    hasil1.add(k);
                    hasil1.add(angka.intValue());
                }
            }
            if (nilaiTxt2 % k == 0) {
                Double angka = nilaiTxt2 / k;
                if (!hasil2.contains(k)) {
                    hasil2.add(k);
                    hasil2.add(angka.intValue());
                }
            }
        }
        // Sorting places the two members of each pair at mirrored positions, which bhsIndonesia
        // relies on. A perfect square keeps its root twice: 36 gives [1, 2, 3, 4, 6, 6, 9, 12, 18,
        // 36], so 6 x 6 still comes out as the middle pair.
        Collections.sort(hasil1);
        Collections.sort(hasil2);
        // The third number gets the same pair search, run only in "tiga" mode.
        if (status.equals("tiga")) {

            hasil3.clear();
            nilaiTxt3 = Double.parseDouble(ed3.getText().toString());
            nilaiKetiga = nilaiTxt3.intValue();
            for (int p = 1; p < 1000; p++) {
                if (nilaiTxt3 % p == 0) {
                    Double angka = nilaiTxt3 / p;
                    if (!hasil3.contains(p)) {
                        hasil3.add(p);
                        hasil3.add(angka.intValue());
                    }
                }
                Collections.sort(hasil3);
            }
        }
        // Page building also de-duplicates and intersects the lists and runs the ladder helper, so
        // it must follow the divisor search.
        bhsIndonesia();

    }

    /*
    fungsi nilai KPK
     */
    public void hitungKPK(int putaran) {
        // Same reset as hitungFPB. hasil1Temp is cleared here as well, because both branches below
        // only append to it before the first intersection.
        arFpb.clear();
        stat = 0;
        layout = "akhir";

        hasil1.clear();
        hasil2.clear();
        hasil1Temp.clear();
        int hasilPangkat1;
        int hasilPangkat2;
        tvHasil.setVisibility(View.VISIBLE);
        nilaiTxt1 = Double.parseDouble(ed1.getText().toString());
        nilaiTxt2 = Double.parseDouble(ed2.getText().toString());

        nilaiAwal = nilaiTxt1.intValue();
        nilaiAkhir = nilaiTxt2.intValue();

        // Each list starts with the number itself, which is its first multiple.
        hasil1.add(nilaiAwal);
        hasil2.add(nilaiAkhir);

        // Running totals. Each loop step adds the number once more, so after the first loop they
        // hold putaran times the number, and the extension rounds continue from there.
        hasilPangkat1 = nilaiAwal;
        hasilPangkat2 = nilaiAkhir;
        if (status.equals("dua")) {


            // With putaran 10 and inputs 4 and 6, hasil1 becomes 4 to 40 in steps of 4 and hasil2
            // becomes 6 to 60 in steps of 6.
            for (int k = 1; k < putaran; k++) {

                hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                hasil1.add(hasilPangkat1);
                hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                hasil2.add(hasilPangkat2);

            }

            // A HashSet pass drops repeats but loses the order, so the sort afterwards is
            // required. Multiples of a non-zero number are already distinct; for 0 every entry is
            // 0 and only one remains.
            Set set = new HashSet();
            set.addAll(hasil1);
            hasil1.clear();
            hasil1.addAll(set);
            Set set2 = new HashSet();
            set2.addAll(hasil2);
            hasil2.clear();
            hasil2.addAll(set2);
            Collections.sort(hasil1);
            Collections.sort(hasil2);


            // The first number's multiples are saved before retainAll turns hasil1 into the common
            // multiples. For 4 and 6 that leaves [12, 24, 36].
            hasil1Temp.addAll(hasil1);
            hasil1.retainAll(hasil2);
            // No common multiple yet, so hasil1 is restored, ten more multiples are added to each
            // list and the intersection is tried again. Up to four such rounds run, reaching the
            // 50th multiple when putaran is 10. For 11 and 13 the first ten multiples reach 110
            // and 130 with nothing shared; the second round reaches 220 and 260 and finds 143.
            if (hasil1.size() == 0) {
                hasil1.addAll(hasil1Temp);
                // k only counts ten steps here. The values continue from hasilPangkat1 and
                // hasilPangkat2, not from k.
                for (int k = 10; k < 20; k++) {

                    hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                    hasil1.add(hasilPangkat1);
                    hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                    hasil2.add(hasilPangkat2);

                }

                set = new HashSet();
                set.addAll(hasil1);
                hasil1.clear();
                hasil1.addAll(set);
                set2 = new HashSet();
                set2.addAll(hasil2);
                hasil2.clear();
                hasil2.addAll(set2);
                Collections.sort(hasil1);
                Collections.sort(hasil2);
                // hasil1Temp is refreshed after each extension, so it always matches the longest
                // list of the first number's multiples.
                hasil1Temp.clear();
                hasil1Temp.addAll(hasil1);
                hasil1.retainAll(hasil2);
                if (hasil1.size() == 0) {
                    hasil1.addAll(hasil1Temp);
                    for (int k = 20; k < 30; k++) {

                        hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                        hasil1.add(hasilPangkat1);
                        hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                        hasil2.add(hasilPangkat2);

                    }

                    set = new HashSet();
                    set.addAll(hasil1);
                    hasil1.clear();
                    hasil1.addAll(set);
                    set2 = new HashSet();
                    set2.addAll(hasil2);
                    hasil2.clear();
                    hasil2.addAll(set2);
                    Collections.sort(hasil1);
                    Collections.sort(hasil2);
                    hasil1Temp.clear();
                    hasil1Temp.addAll(hasil1);
                    hasil1.retainAll(hasil2);
                    if (hasil1.size() == 0) {
                        hasil1.addAll(hasil1Temp);
                        for (int k = 30; k < 40; k++) {

                            hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                            hasil1.add(hasilPangkat1);
                            hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                            hasil2.add(hasilPangkat2);

                        }

                        set = new HashSet();
                        set.addAll(hasil1);
                        hasil1.clear();
                        hasil1.addAll(set);
                        set2 = new HashSet();
                        set2.addAll(hasil2);
                        hasil2.clear();
                        hasil2.addAll(set2);
                        Collections.sort(hasil1);
                        Collections.sort(hasil2);
                        hasil1Temp.clear();
                        hasil1Temp.addAll(hasil1);
                        hasil1.retainAll(hasil2);
                        // After this last round hasil1 may still be empty. bhsIndonesiaKPK then
                        // prints the noHasil text instead of a result.
                        if (hasil1.size() == 0) {
                            hasil1.addAll(hasil1Temp);
                            for (int k = 40; k < 50; k++) {

                                hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                                hasil1.add(hasilPangkat1);
                                hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                                hasil2.add(hasilPangkat2);

                            }

                            set = new HashSet();
                            set.addAll(hasil1);
                            hasil1.clear();
                            hasil1.addAll(set);
                            set2 = new HashSet();
                            set2.addAll(hasil2);
                            hasil2.clear();
                            hasil2.addAll(set2);
                            Collections.sort(hasil1);
                            Collections.sort(hasil2);
                            hasil1Temp.clear();
                            hasil1Temp.addAll(hasil1);
                            hasil1.retainAll(hasil2);
                        }
                    }
                }
            }
        } else if (status.equals("tiga")) {

            // Same scheme with a third list. Every round extends all three lists, and hasil1 is
            // intersected with hasil2 and then with hasil3.
            hasil3.clear();
            hasil3Temp.clear();
            nilaiTxt3 = Double.parseDouble(ed3.getText().toString());
            nilaiKetiga = nilaiTxt3.intValue();
            hasil3.add(nilaiKetiga);
            int hasilPangkat3 = nilaiKetiga;
            for (int k = 1; k < putaran; k++) {

                hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                hasil1.add(hasilPangkat1);
                hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                hasil2.add(hasilPangkat2);
                hasilPangkat3 = hasilPangkat3 + nilaiKetiga;
                hasil3.add(hasilPangkat3);

            }

            HashSet set = new HashSet();
            set.addAll(hasil1);
            hasil1.clear();
            hasil1.addAll(set);
            Set set2 = new HashSet();
            set2.addAll(hasil2);
            hasil2.clear();
            hasil2.addAll(set2);
            Collections.sort(hasil1);
            Collections.sort(hasil2);

            // The snapshot is taken after de-duplication but before either intersection.
            hasil1Temp.addAll(hasil1);
            hasil1.retainAll(hasil2);
            Set set3 = new HashSet();
            set3.addAll(hasil3);
            hasil3.clear();
            hasil3.addAll(set3);
            Collections.sort(hasil3);
            // The second intersection keeps only the values common to all three numbers. For 4, 6
            // and 10 the first round leaves [] because 60 is beyond 40, so one extension round is
            // needed.
            hasil1.retainAll(hasil3);
            if (hasil1.size() == 0) {
                hasil1.addAll(hasil1Temp);
                for (int k = 10; k < 20; k++) {

                    hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                    hasil1.add(hasilPangkat1);
                    hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                    hasil2.add(hasilPangkat2);
                    hasilPangkat3 = hasilPangkat3 + nilaiKetiga;
                    hasil3.add(hasilPangkat3);

                }

                set = new HashSet();
                set.addAll(hasil1);
                hasil1.clear();
                hasil1.addAll(set);
                set2 = new HashSet();
                set2.addAll(hasil2);
                hasil2.clear();
                hasil2.addAll(set2);
                Collections.sort(hasil1);
                Collections.sort(hasil2);
                hasil1Temp.clear();
                hasil1Temp.addAll(hasil1);
                hasil1.retainAll(hasil2);
                set3 = new HashSet();
                set3.addAll(hasil3);
                hasil3.clear();
                hasil3.addAll(set3);
                Collections.sort(hasil3);
                hasil1.retainAll(hasil3);
                if (hasil1.size() == 0) {
                    hasil1.addAll(hasil1Temp);
                    for (int k = 20; k < 30; k++) {

                        hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                        hasil1.add(hasilPangkat1);
                        hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                        hasil2.add(hasilPangkat2);
                        hasilPangkat3 = hasilPangkat3 + nilaiKetiga;
                        hasil3.add(hasilPangkat3);

                    }

                    set = new HashSet();
                    set.addAll(hasil1);
                    hasil1.clear();
                    hasil1.addAll(set);
                    set2 = new HashSet();
                    set2.addAll(hasil2);
                    hasil2.clear();
                    hasil2.addAll(set2);
                    Collections.sort(hasil1);
                    Collections.sort(hasil2);
                    hasil1Temp.clear();
                    hasil1Temp.addAll(hasil1);
                    hasil1.retainAll(hasil2);
                    set3 = new HashSet();
                    set3.addAll(hasil3);
                    hasil3.clear();
                    hasil3.addAll(set3);
                    Collections.sort(hasil3);
                    hasil1.retainAll(hasil3);
                    if (hasil1.size() == 0) {
                        hasil1.addAll(hasil1Temp);
                        for (int k = 30; k < 40; k++) {

                            hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                            hasil1.add(hasilPangkat1);
                            hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                            hasil2.add(hasilPangkat2);
                            hasilPangkat3 = hasilPangkat3 + nilaiKetiga;
                            hasil3.add(hasilPangkat3);

                        }

                        set = new HashSet();
                        set.addAll(hasil1);
                        hasil1.clear();
                        hasil1.addAll(set);
                        set2 = new HashSet();
                        set2.addAll(hasil2);
                        hasil2.clear();
                        hasil2.addAll(set2);
                        Collections.sort(hasil1);
                        Collections.sort(hasil2);
                        hasil1Temp.clear();
                        hasil1Temp.addAll(hasil1);
                        hasil1.retainAll(hasil2);
                        set3 = new HashSet();
                        set3.addAll(hasil3);
                        hasil3.clear();
                        hasil3.addAll(set3);
                        Collections.sort(hasil3);
                        hasil1.retainAll(hasil3);

                        if (hasil1.size() == 0) {
                            hasil1.addAll(hasil1Temp);
                            for (int k = 40; k < 50; k++) {

                                hasilPangkat1 = hasilPangkat1 + nilaiAwal;
                                hasil1.add(hasilPangkat1);
                                hasilPangkat2 = hasilPangkat2 + nilaiAkhir;
                                hasil2.add(hasilPangkat2);
                                hasilPangkat3 = hasilPangkat3 + nilaiKetiga;
                                hasil3.add(hasilPangkat3);

                            }

                            set = new HashSet();
                            set.addAll(hasil1);
                            hasil1.clear();
                            hasil1.addAll(set);
                            set2 = new HashSet();
                            set2.addAll(hasil2);
                            hasil2.clear();
                            hasil2.addAll(set2);
                            Collections.sort(hasil1);
                            Collections.sort(hasil2);
                            hasil1Temp.clear();
                            hasil1Temp.addAll(hasil1);
                            hasil1.retainAll(hasil2);
                            set3 = new HashSet();
                            set3.addAll(hasil3);
                            hasil3.clear();
                            hasil3.addAll(set3);
                            Collections.sort(hasil3);
                            hasil1.retainAll(hasil3);
                        }

                    }
                }
            }
        }
        // The lists now hold the multiples and, in hasil1, any common ones; the page builder reads
        // them as they are.
        bhsIndonesiaKPK();

    }


    /**
     * Builds the divisor page. It prints each list as factor pairs, de-duplicates the lists,
     * intersects hasil1 with the other lists, takes the largest common divisor, and appends the
     * canvas script for the ladder built by hitungAngkaFPB or hitungAngkaFPB3.
     */
    private void bhsIndonesia() {

        String judulFPB = "<h3>" + getString(R.string.judulFPB) + "</h3>";
        judulFPB = judulFPB + "<b>" + getString(R.string.judulFPB1) + " " + nilaiAwal + "</b>";
        // Pairs the k-th smallest entry with the k-th largest. With the sorted list for 12 this
        // prints 1 x 12, 2 x 6 and 3 x 4.
        for (int k = 0; k < hasil1.size() / 2; k++) {
            judulFPB += "<br />" + String.valueOf(hasil1.get(k)) + " x " + hasil1.get(hasil1.size() - (k + 1)) + " = " + nilaiAwal;
        }
        judulFPB += "<br /><br /><b>" + getString(R.string.judulFPB1) + " " + nilaiAkhir + "</b>";
        for (int k = 0; k < hasil2.size() / 2; k++) {
            judulFPB += "<br />" + String.valueOf(hasil2.get(k)) + " x " + hasil2.get(hasil2.size() - (k + 1)) + " = " + nilaiAkhir;
        }
        if (status.equals("tiga")) {
            judulFPB += "<br /><br /><b>" + getString(R.string.judulFPB1) + " " + nilaiKetiga + "</b>";
            for (int k = 0; k < hasil3.size() / 2; k++) {
                judulFPB += "<br />" + String.valueOf(hasil3.get(k)) + " x " + hasil3.get(hasil3.size() - (k + 1)) + " = " + nilaiKetiga;
            }
        }

        // Drops the doubled root of a perfect square before the lists are printed. Sets reorder
        // their elements, so each list is sorted again.
        Set set = new HashSet();
        set.addAll(hasil1);
        hasil1.clear();
        hasil1.addAll(set);
        Set set2 = new HashSet();
        set2.addAll(hasil2);
        hasil2.clear();
        hasil2.addAll(set2);
        Set set3 = new HashSet();
        set3.addAll(hasil3);
        hasil3.clear();
        hasil3.addAll(set3);

        Collections.sort(hasil1);
        Collections.sort(hasil2);
        Collections.sort(hasil3);


        String teks = "";
        teks += judulFPB;

        // The lists are concatenated with their default toString, so they appear in bracketed,
        // comma-separated form.
        teks += "<p>" + getString(R.string.hasilfpb) + " " + nilaiAwal + " " + getString(R.string.adalah) + " " + hasil1 +
                "</p><p>" + getString(R.string.hasilfpb) + " " + nilaiAkhir + " " + getString(R.string.adalah) + " " + hasil2 + "</p>";
        if (status.equals("tiga")) {
            teks += getString(R.string.hasilfpb) + " " + nilaiKetiga + " " + getString(R.string.adalah) + " " + hasil3;
        }

        if (status.equals("dua")) {
            // hasil1 becomes the common divisors here. For 12 and 18 that is [1, 2, 3, 6].
            hasil1.retainAll(hasil2);

            // 1 divides every whole number, so for positive whole inputs the common list is never
            // empty and max has a value. For 12 and 18 it is 6.
            Integer maks = (Integer) Collections.max(hasil1);

            String judulFPB2 = "<p>" + getString(R.string.hasilfpb2) + " " + nilaiAwal
                    + " " + getString(R.string.and) + " " + nilaiAkhir + " " + getString(R.string.adalah) + " " + hasil1 + "</p>";
            judulFPB2 += "<p>" + getString(R.string.hasilfpb6) + " " + nilaiAwal + " "
                    + getString(R.string.and) + " " + nilaiAkhir + " " + getString(R.string.adalahTg) + " " + maks + "</p>";
            judulFPB2 += "<p>" + getString(R.string.hasilfpb3) + " " + maks + "</p>";
            teks += judulFPB2;

            teks += "<h2>" + getString(R.string.dasarBagi) + "</h2>";
            // The canvas markup and the script are assembled as plain strings. Every number is
            // concatenated straight into the JavaScript calls as a literal.
            teks += "<canvas id=\"myCanvas\" width=\"300\" height='700'" +
                    ">,Your browser does not support the canvas element. </canvas>";
            teks += "<script>var canvas = document.getElementById(\"myCanvas\");\n" +
                    "var ctx = canvas.getContext(\"2d\");\n";
            teks += "ctx.font = \"12px Arial\";\n" +
                    "ctx.fillText(" + nilaiAwal + ",20,20);ctx.fillText(" + nilaiAkhir + ",80,20);";
            // Canvas layout in pixels. The inputs sit at y 20, at x 20 and 80. Each ladder row's
            // quotients sit 25 pixels below the previous row's, starting at 35.
            int posisiS = 35;
            int nilaiFil;
            int hasA = 0;
            int hasB = 0;
            int garisY;
            // stat is still 0 from hitungFPB, which the helper needs in order to stay inside
            // arPrima.
            hitungAngkaFPB(0, nilaiAwal, nilaiAkhir);
            // Each shared prime gets one row: the prime in blue at the left, a line, and the
            // quotients after dividing by it. For 12 and 18, arFpb is [2, 3]. Row 0 puts 2 at y
            // 26, a line at y 22, and 6 and 9 at y 35. Row 1 puts 3 at y 52, a line at y 49, and 2
            // and 3 at y 60.
            for (int a = 0; a < arFpb.size(); a++) {

                // baris pertama garisnya lebih dekat ke angka awal
                if (a == 0) {
                    posisiS = 35;
                    // Row 0 divides the inputs and later rows divide the previous quotients, so
                    // hasA and hasB carry the running quotients from row to row.
                    hasA = nilaiAwal / arFpb.get(a);
                    hasB = nilaiAkhir / arFpb.get(a);
                    garisY = (a + 1) * 22;
                } else {
                    posisiS += 25;
                    hasA = hasA / arFpb.get(a);
                    hasB = hasB / arFpb.get(a);
                    garisY = (a + 1) * 22 + 5;
                }
                // x offset for the prime: 10 for one digit, 5 for two, and 0 for anything else, so
                // wider primes start further left.
                if (arFpb.get(a) > 0 && arFpb.get(a) < 10) {
                    nilaiFil = 10;
                } else if (arFpb.get(a) >= 10 && arFpb.get(a) < 100) {
                    nilaiFil = 5;
                } else {
                    nilaiFil = 0;
                }
                teks += "ctx.fillStyle='blue';ctx.fillText(" + String.valueOf(arFpb.get(a)) + "," + nilaiFil + "," + (a + 1) * 26 + ");" +
                        "ctx.beginPath();" +
                        "ctx.moveTo(19," + garisY + ");" +
                        "ctx.lineTo(100," + garisY + ");" +

                        "ctx.fillStyle='black';" +
                        "ctx.fillText(" + hasA + ",20," + posisiS + ");" +
                        "ctx.fillText(" + hasB + ",80," + posisiS + ");" +
                        "ctx.stroke();";

            }
            // The two caption lines go 25 and 50 pixels below the last row, or at fixed 45 and 70
            // when there are no rows. In the 12 and 18 example they land at 85 and 110.
            int posKet = 45;
            if (arFpb.size() == 0) {
                posKet = 45;
            } else {
                posKet = posisiS + 25;
            }

            teks += "ctx.font = \"bold 16px Arial\";\n" +
                    "ctx.fillText(\"" + getString(R.string.ket) + "\",20," + posKet + ");";
            if (arFpb.size() == 0) {
                posKet = 70;
            } else {
                posKet = posisiS + 50;
            }
            teks += "ctx.font = \"11px Arial\";" +
                    "ctx.fillText(\"" + getString(R.string.hasilfpb5) + "\",20," + posKet + ");";
            // Builds the caption product, such as " 2 x 3 = 6" for [2, 3]. A single prime is shown
            // without a total, and an empty list shows " 1".
            String hasKali = "";
            int angkaPert = 0;
            for (int k = 0; arFpb.size() > k; k++) {
                hasKali += " " + String.valueOf(arFpb.get(k));
                if (k == 0) {
                    angkaPert = arFpb.get(k);
                } else {
                    angkaPert = angkaPert * arFpb.get(k);
                }
                if (k < arFpb.size() - 1) {
                    hasKali += " x";
                }
            }
            if (arFpb.isEmpty()) {
                hasKali += " 1";
            } else {
                if (arFpb.size() > 1) {
                    hasKali += " = " + angkaPert;
                }
            }


            teks += "ctx.fillStyle='blue';ctx.fillText(\"" + hasKali + "\",70," + posKet + ");";
            teks += "</script>";


        } else {
            // The "tiga" version of the same page uses all three lists, hitungAngkaFPB3 and a
            // third column at x 140. Its lines reach x 160 instead of 100 to span that column.
            hasil1.retainAll(hasil2);
            hasil1.retainAll(hasil3);

            Integer maks = (Integer) Collections.max(hasil1);

            String judulFPB2 = "<p>" + getString(R.string.hasilfpb2) + " " + nilaiAwal + ", " + nilaiAkhir
                    + " " + getString(R.string.and) + " " + nilaiKetiga + " " + getString(R.string.adalah) + " " + hasil1 + "</p>";
            judulFPB2 += "<p>" + getString(R.string.hasilfpb6) + " " + nilaiAwal + ", " + nilaiAkhir + " "
                    + getString(R.string.and) + " " + nilaiKetiga + " " + getString(R.string.adalahTg) + " " + maks + "</p>";
            judulFPB2 += "<p>" + getString(R.string.hasilfpb3) + " " + maks + "</p>";
            teks += judulFPB2;

            teks += "<h2>" + getString(R.string.dasarBagi) + "</h2>";
            teks += "<canvas id=\"myCanvas\" width=\"300\" height='700'" +
                    "   >,Your browser does not support the canvas element. </canvas>";
            teks += "<script>var canvas = document.getElementById(\"myCanvas\");\n" +
                    "var ctx = canvas.getContext(\"2d\");\n";
            teks += "ctx.font = \"12px Arial\";\n" +
                    "ctx.fillText(" + nilaiAwal + ",20,20);ctx.fillText(" + nilaiAkhir + ",80,20);ctx.fillText(" + nilaiKetiga + ",140,20);";
            int posisiS = 35;
            int nilaiFil;
            int hasA = 0;
            int hasB = 0;
            int hasC = 0;
            int garisY;
            // Like the two-number case, this relies on stat having been reset to 0 by hitungFPB.
            hitungAngkaFPB3(0, nilaiAwal, nilaiAkhir, nilaiKetiga);
            for (int a = 0; a < arFpb.size(); a++) {
                // baris pertama garisnya lebih dekat ke angka awal
                if (a == 0) {
                    posisiS = 35;
                    hasA = nilaiAwal / arFpb.get(a);
                    hasB = nilaiAkhir / arFpb.get(a);
                    hasC = nilaiKetiga / arFpb.get(a);
                    garisY = (a + 1) * 22;
                } else {
                    posisiS += 25;
                    hasA = hasA / arFpb.get(a);
                    hasB = hasB / arFpb.get(a);
                    hasC = hasC / arFpb.get(a);
                    garisY = (a + 1) * 22 + 5;
                }
                if (arFpb.get(a) > 0 && arFpb.get(a) < 10) {
                    nilaiFil = 10;
                } else if (arFpb.get(a) >= 10 && arFpb.get(a) < 100) {
                    nilaiFil = 5;
                } else {
                    nilaiFil = 0;
                }
                teks += "ctx.fillStyle='blue';ctx.fillText(" + String.valueOf(arFpb.get(a)) + "," + nilaiFil + "," + (a + 1) * 26 + ");" +
                        "ctx.beginPath();" +
                        "ctx.moveTo(19," + garisY + ");" +
                        "ctx.lineTo(160," + garisY + ");" +

                        "ctx.fillStyle='black';" +
                        "ctx.fillText(" + hasA + ",20," + posisiS + ");" +
                        "ctx.fillText(" + hasB + ",80," + posisiS + ");" +
                        "ctx.fillText(" + hasC + ",140," + posisiS + ");" +
                        "ctx.stroke();";


            }

            int posKet = 45;
            if (arFpb.size() == 0) {
                posKet = 45;
            } else {
                posKet = posisiS + 25;
            }

            teks += "ctx.font = \"bold 16px Arial\";\n" +
                    "ctx.fillText(\"" + getString(R.string.ket) + "\",20," + posKet + ");";
            if (arFpb.size() == 0) {
                posKet = 70;
            } else {
                posKet = posisiS + 50;
            }
            teks += "ctx.font = \"11px Arial\";" +
                    "ctx.fillText(\"" + getString(R.string.hasilfpb5) + "\",20," + posKet + ");";
            String hasKali = "";
            int angkaPert = 0;
            for (int k = 0; arFpb.size() > k; k++) {
                hasKali += " " + String.valueOf(arFpb.get(k));
                if (k == 0) {
                    angkaPert = arFpb.get(k);
                } else {
                    angkaPert = angkaPert * arFpb.get(k);
                }
                if (k < arFpb.size() - 1) {
                    hasKali += " x";
                }
            }
            if (arFpb.isEmpty()) {
                hasKali += " 1";
            } else {
                if (arFpb.size() > 1) {
                    hasKali += " = " + angkaPert;
                }
            }


            teks += "ctx.fillStyle='blue';ctx.fillText(\"" + hasKali + "\",70," + posKet + ");";

            teks += "</script>";

        }
        //untuk menampilkan html
        tvHasil.loadData(teks, "text/html; charset=utf-8", "UTF-8");


    }


    /*
    function untuk mencatat
     */

    public void hitungAngkaFPB(int hPrima, int angka1, int angka2) {

        // Collects the prime factors shared by both numbers, with repeats. While arPrima[hPrima]
        // divides both, it is recorded, both numbers are divided, and the same prime is tried
        // again. Otherwise the next prime is tried, which costs one unit of stat. Only advances
        // move hPrima, and stat stops them at the last prime in arPrima. Example for 12 and 18: 2
        // divides both, giving [2] and (6, 9). 2 fails on 9, so 3 is tried, giving [2, 3] and
        // (2, 3). The remaining advances then run through the rest of arPrima. Zero is divisible
        // by every prime and stays zero, so two zeros have no shared factor to record.
        if (angka1 == 0 && angka2 == 0) {
            return;
        }
        // The same prime is tried again after each division, so repeated factors are each
        // recorded. For 12 and 24 the result is [2, 2, 3].
        if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaFPB(hPrima, angka1 / arPrima.get(hPrima), angka2 / arPrima.get(hPrima));


        } else {
            // stat rises exactly when hPrima does, and both start at 0. This test is what keeps
            // hPrima + 1 a valid index into arPrima.
            if (stat < arPrima.size() - 1) {
                stat = stat + 1;

                hitungAngkaFPB(hPrima + 1, angka1, angka2);
            }
        }

    }

    /**
     * Like the other helpers, it must start with hPrima 0 and stat 0. bhsIndonesiaKPK relies on
     * hitungKPK having reset stat.
     */
    public void hitungAngkaKPK(int hPrima, int angka1, int angka2) {

        // Records a prime when it divides at least one of the numbers and divides only those it
        // divides, so arFpb ends as the factors of the common multiple. Example for 4 and 6: [2]
        // with (2, 3), then [2, 2] with (1, 3), then 2 fails both so 3 is tried, giving [2, 2, 3]
        // with (1, 1). The same limit applies through stat. A factor it never reaches stays in
        // the quotients that bhsIndonesiaKPK multiplies in. A zero would be divided forever, so
        // nothing is recorded for it.
        if (angka1 == 0 || angka2 == 0) {
            return;
        }
        if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK(hPrima, angka1 / arPrima.get(hPrima), angka2 / arPrima.get(hPrima));


        } else if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) > 0) {

            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK(hPrima, angka1 / arPrima.get(hPrima), angka2);


        } else if (angka1 % arPrima.get(hPrima) > 0 && angka2 % arPrima.get(hPrima) == 0) {

            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK(hPrima, angka1, angka2 / arPrima.get(hPrima));


        } else {
            if (stat < arPrima.size() - 1) {
                stat = stat + 1;
                hitungAngkaKPK(hPrima + 1, angka1, angka2);
            }
        }

    }

    /**
     * Called only from bhsIndonesia in "tiga" mode, after hitungFPB has reset stat. For 12, 18 and
     * 30 it records [2, 3]: (6, 9, 15) and then (2, 3, 5), where 3 fails on 2.
     */
    public void hitungAngkaFPB3(int hPrima, int angka1, int angka2, int angka3) {

        // Three-number form of hitungAngkaFPB: a prime is recorded only when it divides all three,
        // with the same limit on moving to the next prime, and nothing when all three are zero.
        if (angka1 == 0 && angka2 == 0 && angka3 == 0) {
            return;
        }
        if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) == 0 && angka3 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaFPB3(hPrima, angka1 / arPrima.get(hPrima), angka2 / arPrima.get(hPrima), angka3 / arPrima.get(hPrima));


        } else {
            if (stat < arPrima.size() - 1) {
                stat = stat + 1;

                hitungAngkaFPB3(hPrima + 1, angka1, angka2, angka3);
            }
        }

    }

    /**
     * For 4, 6 and 10 it records [2, 2, 3, 5]. 2 divides all three, giving (2, 3, 5), then only
     * the first, giving (1, 3, 5). 3 and 5 then each divide one number, leaving (1, 1, 1).
     */
    public void hitungAngkaKPK3(int hPrima, int angka1, int angka2, int angka3) {

        // The seven branches cover every pattern where at least one of the three numbers is
        // divisible by the current prime. The prime is recorded once and only the divisible
        // numbers are divided. Only when none is divisible does it move to the next prime. As in
        // hitungAngkaKPK, nothing is recorded when a number is zero.
        if (angka1 == 0 || angka2 == 0 || angka3 == 0) {
            return;
        }
        if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) == 0 && angka3 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1 / arPrima.get(hPrima), angka2 / arPrima.get(hPrima), angka3 / arPrima.get(hPrima));


        } else if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) == 0 && angka3 % arPrima.get(hPrima) > 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1 / arPrima.get(hPrima), angka2 / arPrima.get(hPrima), angka3);


        } else if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) > 0 && angka3 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1 / arPrima.get(hPrima), angka2, angka3 / arPrima.get(hPrima));


        } else if (angka1 % arPrima.get(hPrima) > 0 && angka2 % arPrima.get(hPrima) == 0 && angka3 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1, angka2 / arPrima.get(hPrima), angka3 / arPrima.get(hPrima));


        } else if (angka1 % arPrima.get(hPrima) == 0 && angka2 % arPrima.get(hPrima) > 0 && angka3 % arPrima.get(hPrima) > 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1 / arPrima.get(hPrima), angka2, angka3);

        } else if (angka1 % arPrima.get(hPrima) > 0 && angka2 % arPrima.get(hPrima) == 0 && angka3 % arPrima.get(hPrima) > 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1, angka2 / arPrima.get(hPrima), angka3);

        } else if (angka1 % arPrima.get(hPrima) > 0 && angka2 % arPrima.get(hPrima) > 0 && angka3 % arPrima.get(hPrima) == 0) {
            arFpb.add(arPrima.get(hPrima));
            hitungAngkaKPK3(hPrima, angka1, angka2, angka3 / arPrima.get(hPrima));

        } else {
            if (stat < arPrima.size() - 1) {
                stat = stat + 1;

                hitungAngkaKPK3(hPrima + 1, angka1, angka2, angka3);
            }
        }

    }

    /*
    function
    menentukan angka prima
     */

    public ArrayList bilPrima() {

        // Counts the divisors of each k below 1000 by trial division. Exactly two divisors marks a
        // prime, which excludes 1 with its single divisor. The table ends at 997, which bounds the
        // primes the ladder helpers can reach.
        for (int k = 1; k < 1000; k++) {

            int indx = 0;
            for (int l = k; l >= 1; l--) {
                if (k % l == 0) {
                    indx++;

                }
            }

            if (indx == 2) {
                arPrima.add(k);
            }

        }

        // The list is returned as well as kept in the field. onCreate uses only the field.
        return arPrima;
    }


    /**
     * Builds the multiples page from the lists left by hitungKPK. It then adds the ladder from
     * hitungAngkaKPK or hitungAngkaKPK3, stores the page in hasKpk and loads it.
     */
    private void bhsIndonesiaKPK() {
        String teks = "";

        // A non-empty hasil1 means hitungKPK found a common multiple within the rounds it ran.
        if (hasil1.size() > 0) {

            String judulKPK = "<h3>" + getString(R.string.judulKPK) + "</h3>";

            // hasil1Temp and hasil2 are sorted ascending, so for positive inputs their first
            // entries are the numbers themselves.
            judulKPK = judulKPK + getString(R.string.judulKPK1) + " " + hasil1Temp.get(0) + " " + getString(R.string.adalah) + " " + hasil1Temp.toString();
            judulKPK = judulKPK + "<br /><br />" + getString(R.string.judulKPK1) + " " + hasil2.get(0) + " " + getString(R.string.adalah) + " " + hasil2.toString() + "<br />";
            if (status.equals("tiga")) {
                judulKPK = judulKPK + "<br />" + getString(R.string.judulKPK1) + " " + hasil3.get(0) + " " + getString(R.string.adalah) + " " + hasil3.toString() + "<br />";
            }


            // The smallest common multiple is the result. For 4 and 6 it is 12.
            Integer hasil = (Integer) Collections.min(hasil1);
            if (status.equals("tiga")) {

                judulKPK += "<p>" + getString(R.string.judulKPK2) + " " + nilaiAwal + ", " + nilaiAkhir + " " + getString(R.string.and) + " " + nilaiKetiga + " " + getString(R.string.adalah) + " " + hasil1 + "</p>";
                judulKPK += "<p>" + getString(R.string.judulKPK4) + " " + nilaiAwal + ", " + nilaiAkhir + " " + getString(R.string.and) + " " + nilaiKetiga + " " + getString(R.string.adalahTg) + " " + hasil;


            } else {

                judulKPK += "<p>" + getString(R.string.judulKPK2) + " " + nilaiAwal + " " + getString(R.string.and) + " " + nilaiAkhir + " " + getString(R.string.adalah) + " " + hasil1 + "</p>";
                judulKPK += "<p>" + getString(R.string.judulKPK4) + " " + nilaiAwal + " " + getString(R.string.and) + " " + nilaiAkhir + " " + getString(R.string.adalahTg) + " " + hasil;

            }


            teks += judulKPK + "</p><p>" + getString(R.string.judulKPK3) + " " + hasil + "</p>";


        } else {
            //menentukan KPK
            String judulKPK = "<h3>" + getString(R.string.judulKPK) + "</h3>";


            // Shown when even the last extension round found no shared multiple. The ladder below
            // is still drawn in both modes.
            judulKPK = judulKPK + getString(R.string.noHasil);
            teks = judulKPK;
        }

        //untuk angka ketiga
        if (status.equals("tiga")) {
            teks = teks + "<h2>" + getString(R.string.dasarBagi) + "</h2>";
            teks = teks + "<canvas id=\"myCanvas\" width=\"300\" height='700'" +
                    "   >,Your browser does not support the canvas element. </canvas>";
            teks = teks + "<script>var canvas = document.getElementById(\"myCanvas\");\n" +
                    "var ctx = canvas.getContext(\"2d\");\n" +
                    "ctx.font = \"12px Arial\";\n" +
                    "ctx.fillText(" + nilaiAwal + ",20,20);ctx.fillText(" + nilaiAkhir + ",80,20);ctx.fillText(" + nilaiKetiga + ",140,20);";
            int posisiS = 35;
            int nilaiFil;
            int hasA = 0;
            int hasB = 0;
            int hasC = 0;
            int garisY;
            // stat is still 0 from hitungKPK, as the helper requires.
            hitungAngkaKPK3(0, nilaiAwal, nilaiAkhir, nilaiKetiga);
            // Unlike the divisor ladder, each row divides only the quotients the prime divides, so
            // numbers not sharing the prime carry down unchanged. For 4, 6 and 10 the rows show
            // (2, 3, 5), (1, 3, 5), (1, 1, 5) and (1, 1, 1).
            for (int a = 0; a < arFpb.size(); a++) {
                // baris pertama garisnya lebih dekat ke angka awal
                if (a == 0) {
                    posisiS = 35;
                    // Row 0 starts from the inputs and divides only those the first prime divides.
                    hasA = nilaiAwal;
                    hasB = nilaiAkhir;
                    hasC = nilaiKetiga;
                    if (nilaiAwal % arFpb.get(a) == 0) {
                        hasA = nilaiAwal / arFpb.get(a);
                    }
                    if (nilaiAkhir % arFpb.get(a) == 0) {
                        hasB = nilaiAkhir / arFpb.get(a);
                    }
                    if (nilaiKetiga % arFpb.get(a) == 0) {
                        hasC = nilaiKetiga / arFpb.get(a);
                    }
                    garisY = (a + 1) * 22;
                } else {
                    posisiS += 25;
                    if (hasA % arFpb.get(a) == 0) {
                        hasA = hasA / arFpb.get(a);
                    }
                    if (hasB % arFpb.get(a) == 0) {
                        hasB = hasB / arFpb.get(a);
                    }
                    if (hasC % arFpb.get(a) == 0) {
                        hasC = hasC / arFpb.get(a);
                    }
                    garisY = (a + 1) * 22 + 5;
                }
                if (arFpb.get(a) > 0 && arFpb.get(a) < 10) {
                    nilaiFil = 10;
                } else if (arFpb.get(a) >= 10 && arFpb.get(a) < 100) {
                    nilaiFil = 5;
                } else {
                    nilaiFil = 0;
                }
                teks += "ctx.fillStyle='blue';ctx.fillText(" + String.valueOf(arFpb.get(a)) + "," + nilaiFil + "," + (a + 1) * 26 + ");" +
                        "ctx.beginPath();" +
                        "ctx.moveTo(19," + garisY + ");" +
                        "ctx.lineTo(160," + garisY + ");";


                // The last row is drawn in blue to mark the quotients left after all recorded
                // primes.
                if (a + 1 == arFpb.size()) {
                    teks += "ctx.fillStyle='blue';";
                } else {
                    teks += "ctx.fillStyle='black';";
                }
                teks += "ctx.fillText(" + hasA + ",20," + posisiS + ");" +
                        "ctx.fillText(" + hasB + ",80," + posisiS + ");" +
                        "ctx.fillText(" + hasC + ",140," + posisiS + ");" +
                        "ctx.stroke();";


            }

            // Caption positions follow the same rule as on the divisor page: 25 and 50 pixels
            // below the last row, or 45 and 70 without rows.
            int posKet = 45;
            if (arFpb.size() == 0) {
                posKet = 45;
            } else {
                posKet = posisiS + 25;
            }

            teks += "ctx.font = \"bold 16px Arial\";\n" +
                    "ctx.fillStyle='black';ctx.fillText(\"" + getString(R.string.ket) + "\",20," + posKet + ");";
            if (arFpb.size() == 0) {
                posKet = 70;
            } else {
                posKet = posisiS + 50;
            }
            teks += "ctx.font = \"11px Arial\";" +
                    "ctx.fillText(\"" + getString(R.string.hasilkpk5) + "\",20," + posKet + ");";
            // The total multiplies the recorded primes by the quotients left in the last row,
            // which also covers any factor the helper did not reach. For 4, 6 and 10 this gives "
            // 2 x 2 x 3 x 5 x 1 x 1 x 1 = 60". With exactly one recorded prime, only that prime is
            // shown.
            String hasKali = "";
            int angkaPert = 0;
            for (int k = 0; arFpb.size() > k; k++) {
                hasKali += " " + String.valueOf(arFpb.get(k));
                if (k == 0) {
                    angkaPert = arFpb.get(k);
                } else {
                    angkaPert = angkaPert * arFpb.get(k);
                }
                if (k < arFpb.size() - 1) {
                    hasKali += " x";
                }
            }
            if (arFpb.isEmpty()) {
                hasKali += " 1";
            } else {
                if (arFpb.size() > 1) {
                    hasKali += " x " + hasA + " x " + hasB + " x " + hasC
                            + " = " + angkaPert * hasA * hasB * hasC;
                }
            }


            teks += "ctx.fillStyle='blue';ctx.fillText(\"" + hasKali + "\",70," + posKet + ");";
            teks += "</script>";

        } else {// dua
            teks = teks + "<h2>" + getString(R.string.dasarBagi) + "</h2>";
            teks = teks + "<canvas id=\"myCanvas\" width=\"300\" height='700'" +
                    "  >,Your browser does not support the canvas element. </canvas>";
            teks = teks + "<script>var canvas = document.getElementById(\"myCanvas\");\n" +
                    "var ctx = canvas.getContext(\"2d\");\n" +
                    "ctx.font = \"12px Arial\";" +
                    "ctx.fillText(" + nilaiAwal + ",20,20);ctx.fillText(" + nilaiAkhir + ",80,20);";
            int posisiS = 35;
            int nilaiFil;
            int hasA = 0;
            int hasB = 0;
            int garisY;
            // Two-input ladder. stat is still 0 from hitungKPK.
            hitungAngkaKPK(0, nilaiAwal, nilaiAkhir);
            // For 4 and 6, arFpb is [2, 2, 3] and the rows show (2, 3), (1, 3) and (1, 1).
            for (int a = 0; a < arFpb.size(); a++) {
                // baris pertama garisnya lebih dekat ke angka awal
                if (a == 0) {
                    posisiS = 35;
                    hasA = nilaiAwal;
                    hasB = nilaiAkhir;
                    if (nilaiAwal % arFpb.get(a) == 0) {
                        hasA = nilaiAwal / arFpb.get(a);
                    }
                    if (nilaiAkhir % arFpb.get(a) == 0) {
                        hasB = nilaiAkhir / arFpb.get(a);
                    }
                    garisY = (a + 1) * 22;
                } else {
                    posisiS += 25;
                    if (hasA % arFpb.get(a) == 0) {
                        hasA = hasA / arFpb.get(a);
                    }
                    if (hasB % arFpb.get(a) == 0) {
                        hasB = hasB / arFpb.get(a);
                    }
                    garisY = (a + 1) * 22 + 5;
                }

                if (arFpb.get(a) > 0 && arFpb.get(a) < 10) {
                    nilaiFil = 10;
                } else if (arFpb.get(a) >= 10 && arFpb.get(a) < 100) {
                    nilaiFil = 5;
                } else {
                    nilaiFil = 0;
                }
                teks += "ctx.fillStyle='blue';ctx.fillText(" + String.valueOf(arFpb.get(a)) + "," + nilaiFil + "," + (a + 1) * 26 + ");" +
                        "ctx.beginPath();" +
                        "ctx.moveTo(19," + garisY + ");" +
                        "ctx.lineTo(100," + garisY + ");";

                if (a + 1 == arFpb.size()) {
                    teks += "ctx.fillStyle='blue';";
                } else {
                    teks += "ctx.fillStyle='black';";
                }

                teks += "ctx.fillText(" + hasA + ",20," + posisiS + ");" +
                        "ctx.fillText(" + hasB + ",80," + posisiS + ");" +
                        "ctx.stroke();";


            }
            int posKet = 45;
            if (arFpb.size() == 0) {
                posKet = 45;
            } else {
                posKet = posisiS + 25;
            }

            teks += "ctx.font = \"bold 16px Arial\";" +
                    "ctx.fillStyle='black';ctx.fillText(\"" + getString(R.string.ket) +
                    "\",20," + posKet + ");";
            if (arFpb.size() == 0) {
                posKet = 70;
            } else {
                posKet = posisiS + 50;
            }
            teks += "ctx.font = \"11px Arial\";" +
                    "ctx.fillText(\"" + getString(R.string.hasilkpk5) + "\",20," + posKet + ");";
            String hasKali = "";
            int angkaPert = 0;
            for (int k = 0; arFpb.size() > k; k++) {
                hasKali += " " + String.valueOf(arFpb.get(k));
                if (k == 0) {
                    angkaPert = arFpb.get(k);
                } else {
                    angkaPert = angkaPert * arFpb.get(k);
                }
                if (k < arFpb.size() - 1) {
                    hasKali += " x";
                }
            }
            // With two inputs, a single prime also gets the full product. For 3 and 3, arFpb is
            // [3] with (1, 1) left, shown as " 3 x 1 x 1 = 3". For 4 and 6 the caption reads " 2 x
            // 2 x 3 x 1 x 1 = 12".
            if (arFpb.isEmpty()) {
                hasKali += " 1";
            } else if (arFpb.size() > 1) {

                hasKali += " x " + hasA + " x " + hasB
                        + " = " + angkaPert * hasA * hasB;
            } else if (arFpb.size() == 1) {

                hasKali += " x " + hasA + " x " + hasB
                        + " = " + angkaPert * hasA * hasB;
            }


            teks += "ctx.fillStyle='blue';ctx.fillText(\"" + hasKali + "\",70," + posKet + ");";
            teks += "</script>";
        }
        hasKpk = teks;
        // This page is loaded as text/html without a charset parameter in the MIME type, unlike
        // the divisor page.
        tvHasil.loadData(teks, "text/html", "UTF-8");
    }

    /**
     * Sends the done action to the first two fields, then hides the soft keyboard from whichever
     * view has focus. When no view has focus, the hide call is skipped.
     */
    private void tutupKeyboard() {
        ed1.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ed2.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after the activity has resumed.
        mAdView.resume();

    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses, and in onDestroy it is destroyed before
        // the activity is torn down.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Once a result has been shown, the first back hides the WebView and clears layout, so the
        // next back leaves the activity.
        if (layout.equals("akhir")) {
            tvHasil.setVisibility(View.INVISIBLE);
            layout = "";
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the HTML that the settings menu item shows in the about dialog.
     */
    String about() {
        return "Aplikasi ini dibuat oleh Andi Wijaya <br />" +
                "<p><table><tr><td>Blog </td><td>" +
                "<a href='http://pembuat.example'> http://pembuat.example</a>" +
                "</td></tr></p><p>" +
                "<tr><td>Web Kursus </td><td>" +
                " <a href='http://kursus.pembuat.example'>kursus.pembuat.example</a>" +
                "</td></tr></p></table>";
    }


}
