// Stand-in for Facebook Audience Network's NativeBannerAdView, which renders a native banner ad
// into a view of the network's own template at one of its fixed heights. The stand-in's template is
// plain: the headline, the body and a call to action button (a click on it reaches the ad's listener
// as onAdClicked) in the attributes' colors, at the type's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_120(120);

        private final int height;

        Type(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type, NativeAdViewAttributes attributes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(attributes.getBackgroundColor());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (type.getHeight() * context.getResources().getDisplayMetrics().density)));
        TextView headline = new TextView(context);
        headline.setText(nativeBannerAd.getAdHeadline());
        layout.addView(headline);
        TextView body = new TextView(context);
        body.setText(nativeBannerAd.getAdBodyText());
        layout.addView(body);
        Button callToAction = new Button(context);
        callToAction.setText(nativeBannerAd.getAdCallToAction());
        callToAction.setBackgroundColor(attributes.getButtonColor());
        callToAction.setTextColor(attributes.getButtonTextColor());
        callToAction.setOnClickListener(v -> nativeBannerAd.performClick());
        layout.addView(callToAction);
        return layout;
    }
}
