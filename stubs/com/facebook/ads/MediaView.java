// Stand-in for com.facebook.android:audience-network-sdk (not served): the view a Facebook
// native ad's media (image, video or icon) is shown in. Ad networks are not rebuilt; this is a
// plain FrameLayout that layouts can hold and that hosts whatever is added to it.
package com.facebook.ads;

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
