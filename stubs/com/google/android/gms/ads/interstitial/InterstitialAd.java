// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial). No ad
// network is reached: a load succeeds at once with a plain placeholder ad, and showing it plays
// its whole course (shown, impression, dismissed) through the FullScreenContentCallback. When the
// static loadError is set (a test may set it), every load fails with it instead.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** When not null, every load fails with this error. */
    public static volatile LoadAdError loadError;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = loadError;
        if (error != null) {
            loadCallback.onAdFailedToLoad(error);
        } else {
            loadCallback.onAdLoaded(new InterstitialAd() {
                private FullScreenContentCallback callback;

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void show(Activity activity) {
                    FullScreenContentCallback shown = callback;
                    if (shown != null) {
                        shown.onAdShowedFullScreenContent();
                        shown.onAdImpression();
                        shown.onAdDismissedFullScreenContent();
                    }
                }
            });
        }
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
