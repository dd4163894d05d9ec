/*
 * Keeps a click counter in private SharedPreferences and reports whether the latest count hits an
 * ad slot; hitungKlik must run before iklanTampil, which reads the static value hitungKlik last
 * stored.
 */
package com.syneren.fpb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class SimpanPreferences {

    Context konteks;
    /**
     * Static, so each constructor call appends the 24 values again.
     */
    protected static ArrayList arAngka = new ArrayList();
    SharedPreferences dataKlik;
    SharedPreferences.Editor editData;
    int klik;
    static int nilaiKlik;

    SimpanPreferences(Context konteks) {
        this.konteks = konteks;
        dataKlik = konteks.getSharedPreferences("dataKlik", Context.MODE_PRIVATE);
        editData = dataKlik.edit();
        // click counts at which an ad is shown: every fourth click below 100
        for (int i = 4; i < 100; i += 4) {
            arAngka.add(i);
        }
    }

    protected void hitungKlik() {
        klik = dataKlik.getInt("klik", 0);
        nilaiKlik = klik + 1;
        editData.putInt("klik", nilaiKlik);
        editData.commit();
    }

    protected boolean iklanTampil() {
      // True for counts 4, 8, and so on up to 96; a count of 100 or more never matches.
      return  arAngka.contains(nilaiKlik);
    }

    protected void resetKlik() {
        editData.putInt("klik", 0);
        editData.commit();
    }
}
