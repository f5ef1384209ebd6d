/*
 * Shows one native ad, from Google or Facebook, inside the activity's fl_adscontainer frame, and
 * finishes the activity when the home key is pressed or an ad is clicked. onCreate waits for the
 * first global layout and then asks the shared AppInstallAdManager for an ad. If one is already
 * loaded, it is shown at once. Otherwise the activity registers as listener and requests one, and
 * onAdsLoaded later calls showNativeAd. Subclasses must set their content view before calling
 * super.onCreate, because the ad views are looked up there. The analytics field is set from
 * outside and is read when an ad is shown or fails.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dralatia.videoeditor.screenrecorder.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import ads.AppInstallAdManager;

import app.helpers.AppUtils;

import logging.AppLogger;

import utils.AppViewUtils;

/**
 * Abstract: each subclass layout must contain fl_adscontainer, with google_ad_container and
 * fb_ad_layout inside it, plus rl_preview for the landscape resize.
 */
abstract class AdBaseActivity extends AppCompatActivity
        implements AppInstallAdManager.AppInstallAdListener {

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the activity.
     */
    private final HomeKeyReceiver homeKeyReceiver = new HomeKeyReceiver();
    FirebaseAnalytics analytics;
    /**
     * Stays null unless the layout callback in onCreate ran, which is why onDestroy checks it
     * before release.
     */
    private AppInstallAdManager adManager;
    private NativeAdLayout facebookAdView;
    /**
     * The container and both ad views stay null when onCreate skips the ad setup.
     */
    private FrameLayout adContainer;
    private NativeAdView googleAdView;

    /**
     * Fills whichever ad the manager has ready, Google first, and makes only that view visible in
     * the container. If neither network reports a loaded ad, nothing changes. Any exception is
     * logged and sent to Crashlytics instead of crashing the screen.
     */
    private void showNativeAd() {
        try {
            if (adManager.isGoogleAdLoaded()) {
                com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = adManager.getGoogleNativeAd();
                if (unifiedNativeAd == null) {
                    return;
                }
                // The asset views are registered on the ad view before setNativeAd below, so the
                // SDK knows which view shows which asset and which view takes the click.
                googleAdView.setHeadlineView(googleAdView.findViewById(R.id.gg_ad_title));
                googleAdView.setBodyView(googleAdView.findViewById(R.id.gg_ad_description));
                googleAdView.setCallToActionView(googleAdView.findViewById(R.id.gg_ad_call_to_action_btn));
                googleAdView.setIconView(googleAdView.findViewById(R.id.gg_ad_icon));

                ((TextView) googleAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) googleAdView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((Button) googleAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                // If reading the icon throws, for example when the ad has no icon, the icon view
                // is hidden rather than left empty.
                try {
                    ((ImageView) googleAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                } catch (Exception e) {
                    googleAdView.getIconView().setVisibility(View.GONE);
                }
                MediaView mediaView = googleAdView.findViewById(R.id.gg_ad_media_view);

                // Images the media view adds get adjustViewBounds, so they keep their aspect ratio
                // instead of stretching to the view's bounds.
                mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View view, View view1) {
                        if (view1 instanceof ImageView) {
                            ((ImageView) view1).setAdjustViewBounds(true);
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View view, View view1) {

                    }
                });

                googleAdView.setMediaView(mediaView);
                googleAdView.setNativeAd(unifiedNativeAd);

                // Only the Google view is shown; the Facebook layout is hidden so the two never
                // appear together.
                adContainer.setVisibility(View.VISIBLE);
                googleAdView.setVisibility(View.VISIBLE);
                facebookAdView.setVisibility(View.GONE);

                // The ratio is printed with two decimals and a US locale, so the separator is
                // always a dot; an aspect ratio of 1.7777 is logged as "1.78".
                MediaContent mediaContent = unifiedNativeAd.getMediaContent();
                Bundle bundle = new Bundle();
                bundle.putString("media_type", (mediaContent.hasVideoContent() ? "video" : "image"));
                bundle.putString("ratio", String.format(Locale.US, "%1.2f", mediaContent.getAspectRatio()));
                analytics.logEvent("display_google_ads_for_review", bundle);

            } else if (adManager.isFacebookAdLoaded()) {
                NativeAd ad = adManager.getFacebookNativeAd();
                // A Facebook ad that is missing, not loaded or invalidated is not shown.
                if (ad == null || !ad.isAdLoaded()) {
                    return;
                }
                if (ad.isAdInvalidated()) {
                    return;
                }
                NativeAdLayout nativeAdLayout = facebookAdView;
                NativeAdViewAttributes attributes = new NativeAdViewAttributes(AdBaseActivity.this)
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.near_white));
                // Renders Facebook's template view with a near_white background and adds it to the
                // layout; the Google view is hidden in its place.
                View adView = com.facebook.ads.NativeAdView.render(this, ad, attributes);
                nativeAdLayout.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
                facebookAdView.setVisibility(View.VISIBLE);
                googleAdView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLogger.error(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closing on a touch outside the window lets a dialog-styled subclass be dismissed by
        // tapping around it.
        setFinishOnTouchOutside(true);
        boolean isNetworkConnected = AppUtils.isNetworkConnected(this);
        // Ad views are looked up and filled only when AppViewUtils.isSupported is false and the
        // device is online; otherwise the ad fields stay null.
        if (!AppViewUtils.isSupported(this) && isNetworkConnected) {
            adContainer = findViewById(R.id.fl_adscontainer);
            googleAdView = adContainer.findViewById(R.id.google_ad_container);
            facebookAdView = adContainer.findViewById(R.id.fb_ad_layout);
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first, so the ad setup runs once after the first layout pass
                    // and not on every later layout.
                    adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adManager = AppInstallAdManager.getInstance();
                    if (adManager.isGoogleAdLoaded() || adManager.isFacebookAdLoaded()) {
                        // In landscape, rl_preview gets a height chosen by which network has the
                        // ad. A missing rl_preview causes a NullPointerException that is only
                        // logged.
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            try {
                                RelativeLayout rlPreview = findViewById(R.id.rl_preview);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlPreview.getLayoutParams();
                                layoutParams.height = getResources().getDimensionPixelSize(
                                        adManager.isGoogleAdLoaded() ? R.dimen.review_landscape_google_ads_height :
                                                R.dimen.review_landscape_facebook_ads_height);
                                rlPreview.setLayoutParams(layoutParams);
                            } catch (NullPointerException ex) {
                                AppLogger.error(ex);
                            }
                        }
                        showNativeAd();
                    } else {
                        // With no ad yet, the activity becomes the listener, and onAdsLoaded or
                        // onAdsFailed reports the outcome.
                        adManager.setListener(AdBaseActivity.this);
                        adManager.requestAd();
                    }
                }
            });
        }
        // HomeKeyReceiver uses the close-system-dialogs broadcast to detect the home key;
        // "saved_new_video" is registered on the same receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction("saved_new_video");
        registerReceiver(homeKeyReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate; release is skipped when the ad manager was
        // never fetched.
        unregisterReceiver(homeKeyReceiver);
        if (adManager != null) {
            adManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onAdClicked2() {
        // Closes the screen once the user clicks an ad.
        finish();
    }

    @Override
    public void onAdsFailed() {
        // Logs the failure with no parameters; analytics must already be set when this callback
        // arrives.
        analytics.logEvent("failed_to_load_ads", null);
    }

    @Override
    public void onAdsLoaded() {
        showNativeAd();
    }

    // Closes the screen when the home key is pressed
    private final class HomeKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the close-system-dialogs action is handled. With reason "homekey" the activity
            // finishes, and any other reason is ignored.
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    finish();
                }
            }
        }
    }
}
