// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads): an ad request, built with
// AdRequest.Builder. It carries nothing; the stand-in ads need no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
