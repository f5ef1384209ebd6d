// Stand-in for Google Mobile Ads' MediaContent (com.google.android.gms.ads): the main image or
// video of a native ad. The placeholder ads carry a plain image of a fixed aspect ratio.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();
}
