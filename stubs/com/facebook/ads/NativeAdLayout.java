// Stand-in for com.facebook.android:audience-network-sdk (not served): the container that a
// Facebook native ad is shown in. Ad networks are not rebuilt; this is a plain FrameLayout that
// hosts its XML children and the ad views the app adds to it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        this(context, null);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
