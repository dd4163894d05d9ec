/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No network and no real
 * ads: it holds only what MainActivity calls, so that the app's own ad code runs.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad: loadAd makes a blank ad ready at once, and show() uses it up and tells the
 * listener onAdClosed at once, as if the person closed it. shows counts the ads shown.
 */
public class InterstitialAd {

    public int shows;
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The ad unit ID is ignored here, while the real class keeps it to choose which ad to request.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shows++;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
