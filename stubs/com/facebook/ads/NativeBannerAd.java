// Stand-in for Facebook Audience Network's NativeBannerAd: a banner-sized native ad; see
// NativeAdBase for how the stand-in loads.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
