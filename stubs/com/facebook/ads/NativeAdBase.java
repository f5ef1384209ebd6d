// Stand-in for Facebook Audience Network's NativeAdBase (com.facebook.ads), the base of NativeAd
// and NativeBannerAd. No ad network is reached: loadAd succeeds at once with a plain placeholder
// ad (headline, body, call to action) and calls the listener's onAdLoaded. When the static
// loadError is set (a test may set it), every load fails with it through onError instead.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    /** When not null, every load fails with this error. */
    public static volatile AdError loadError;

    private NativeAdListener listener;
    private boolean loaded;

    public NativeAdBase(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        AdError error = loadError;
        if (error != null) {
            if (listener != null) {
                listener.onError(this, error);
            }
            return;
        }
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
        loaded = false;
    }

    /** Frees the views the ad was shown in; the stand-in keeps none. */
    public void unregisterView() {
    }

    public String getAdHeadline() {
        return "Placeholder ad";
    }

    public String getAdBodyText() {
        return "This is a placeholder ad.";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /** A click on the shown ad: the listener hears it, as from the network's own views. */
    void performClick() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
