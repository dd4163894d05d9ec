/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No network and no real
 * ads: it holds only what MainActivity calls, so that the app's own ad code runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner: a loaded ad is a plain grey box. A click on it stands for the person opening the
 * ad and coming back, so the listener hears onAdClosed. The public counts tell tests what the
 * app asked of it.
 */
public class AdView extends View {

    public int loads;
    public boolean paused;
    public boolean destroyed;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loads > 0 && adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fetches nothing and tells the listener nothing, where the real banner requests an ad over
     * the network and reports onAdLoaded or onAdFailedToLoad afterwards.
     */
    public void loadAd(AdRequest request) {
        loads++;
        setBackgroundColor(Color.LTGRAY);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
