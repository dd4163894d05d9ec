/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No network and no real
 * ads: it holds only what MainActivity calls, so that the app's own ad code runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** With nothing to set up, initialization completes at once. */
public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs inside initialize, before it returns, where the real SDK calls it
        // later, once setup finishes.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
