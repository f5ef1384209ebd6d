// Stand-in for Facebook Audience Network's NativeAdView, which renders a native ad into a view of
// the network's own template. The stand-in's template is plain: the headline, the body and a call
// to action button (a click on it reaches the ad's listener as onAdClicked) on the attributes'
// background color.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(attributes.getBackgroundColor());
        TextView headline = new TextView(context);
        headline.setText(nativeAd.getAdHeadline());
        layout.addView(headline);
        TextView body = new TextView(context);
        body.setText(nativeAd.getAdBodyText());
        layout.addView(body);
        Button callToAction = new Button(context);
        callToAction.setText(nativeAd.getAdCallToAction());
        callToAction.setOnClickListener(v -> nativeAd.performClick());
        layout.addView(callToAction);
        return layout;
    }
}
