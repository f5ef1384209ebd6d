// Stand-in for Facebook Audience Network's NativeAdListener: told what happens to a native ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
