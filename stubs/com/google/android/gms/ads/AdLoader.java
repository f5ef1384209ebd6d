// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads), built with
// AdLoader.Builder. No ad network is reached: loadAd succeeds at once with a plain placeholder
// native ad (headline, body, call to action, icon), handed to the forNativeAd listener, then
// AdListener.onAdLoaded. When the static loadError is set (a test may set it), every load fails
// with it through AdListener.onAdFailedToLoad instead. When the static held list is set (a test may
// set it), each load waits in it until the test runs it, as a slow network answers late.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    /** When not null, every load fails with this error. */
    public static volatile LoadAdError loadError;
    /** When not null, every load waits here until it is run. */
    public static volatile List<Runnable> held;

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        List<Runnable> waiting = held;
        if (waiting != null) {
            waiting.add(this::answer);
            return;
        }
        answer();
    }

    private void answer() {
        LoadAdError error = loadError;
        if (error != null) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
            return;
        }
        if (nativeAdListener != null) {
            nativeAdListener.onNativeAdLoaded(placeholderAd());
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** The placeholder ad: a headline, a body, a call to action, a grey icon, a landscape image. */
    private static NativeAd placeholderAd() {
        return new NativeAd() {
            private final Image icon = new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(Color.GRAY);
                }
            };
            private final MediaContent mediaContent = new MediaContent() {
                @Override
                public float getAspectRatio() {
                    return 16f / 9f;
                }

                @Override
                public boolean hasVideoContent() {
                    return false;
                }
            };

            @Override
            public String getHeadline() {
                return "Placeholder ad";
            }

            @Override
            public String getBody() {
                return "This is a placeholder ad.";
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }

            @Override
            public Image getIcon() {
                return icon;
            }

            @Override
            public MediaContent getMediaContent() {
                return mediaContent;
            }

            @Override
            public void destroy() {
            }
        };
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
