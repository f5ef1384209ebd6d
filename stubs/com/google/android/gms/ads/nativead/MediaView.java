// Stand-in for com.google.android.gms:play-services-ads (not served): the view a Google native
// ad's main image or video is shown in. Ad networks are not rebuilt; this is a plain FrameLayout
// that layouts can hold; children added to it reach its OnHierarchyChangeListener as usual.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
