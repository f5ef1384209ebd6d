// Stand-in for Facebook Audience Network's NativeAdViewAttributes: how a rendered native ad looks.
// The stand-in's rendered ad uses the background color and the button colors.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

public class NativeAdViewAttributes {
    private int backgroundColor = Color.WHITE;
    private int buttonColor = Color.LTGRAY;
    private int buttonTextColor = Color.BLACK;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }
}
