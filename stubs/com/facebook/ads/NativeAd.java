// Stand-in for Facebook Audience Network's NativeAd: a native ad; see NativeAdBase for how the
// stand-in loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
