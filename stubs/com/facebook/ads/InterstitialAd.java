// Stand-in for the ad SDK's interstitial: loading always succeeds, reported later on the main
// thread unless the ad is destroyed first; show() only reports that the ad was displayed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Ignores both arguments; the SDK uses the placement id to request the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // Never makes a request and never calls onError, unlike the SDK; the callback is posted,
        // so it runs only when the main looper next handles messages.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        listener = null;
    }

    public void show() {
        // Reports displayed only; the SDK later calls onInterstitialDismissed when the user closes
        // the ad, which this stub never does.
        listener.onInterstitialDisplayed(this);
    }

    /** Builder and config in one. */
    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
