/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No network and no real
 * ads: it holds only what MainActivity calls, so that the app's own ad code runs.
 */
package com.google.android.gms.ads;

/** One request for an ad; it carries nothing here. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * This builder offers only build(); the real one also takes keywords and other request
         * options.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
