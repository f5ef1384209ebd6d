/*
 * Loads one native ad for a share screen, created per Activity. The Activity must implement
 * ShareAdListener, because the constructor casts it to become the listener. requestAd picks Google
 * or Facebook by comparing a random percent with a stored share preference. A failure on the first
 * network triggers a single attempt on the other before onAdsFailed. There is no in-flight guard,
 * so each requestAd starts a new load; release drops the listener and destroys both held ads.
 */
package ads;

import android.app.Activity;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.helpers.AppUtils;
import logging.AppLogger;
import utils.AppViewUtils;
import preferences.PreferenceManager;

public class ShareAdManager {
    PreferenceManager config;

    private ShareAdListener listener;
    private NativeAd facebookNativeAd;
    private com.google.android.gms.ads.nativead.NativeAd googleNativeAd;
    private boolean facebookAdLoadedFlag;
    private boolean googleAdLoadedFlag;
    /**
     * Serves as the context for both ad SDKs and, through the cast in the constructor, as the
     * listener.
     */
    private final Activity activity;

    /**
     * Dependency Injection: PreferenceManager
     */
    public ShareAdManager(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement ShareAdListener.
        listener = (ShareAdListener) activity;
        f2bRecorderApp.getAppComponent().onShareAd(this);
    }

    /**
     * Destroys any earlier Facebook ad before creating a new one with the activity context. With
     * canRetry true an error goes on to loadGoogleAd(false); with false it reports onAdsFailed.
     */
    private void loadFacebookAd(boolean canRetry) {
        AppLogger.info("Request facebook ads");
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        facebookNativeAd = new NativeAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID_SHARE");
        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                //Ad error callback
                AppLogger.info("Can't request facebook ads: %s", adError.getErrorMessage());
                if (canRetry) {
                    loadGoogleAd(false);
                } else {
                    // Ad failed to load, inform the user what happened
                    if (listener != null) {
                        listener.onAdsFailed();
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //Ad loaded callback
                AppLogger.info("Loaded facebook ads");
                facebookAdLoadedFlag = true;
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AppLogger.info("Native ad clicked");
                // A click starts a full new request, which may pick either network again.
                requestAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Ad impression logged callback
            }

        };

        // Request an ad
        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Google counterpart of loadFacebookAd. The ad arrives through onGoogleAdLoaded, and an error
     * either falls back to loadFacebookAd(false) or reports failure.
     */
    private void loadGoogleAd(boolean canRetry) {
        AppLogger.info("Request google ads");
        AdLoader.Builder builder = new AdLoader.Builder(activity,
                "YOUR_ADMOB_AD_UNIT_ID_SHARE");
        builder.forNativeAd(this::onGoogleAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        AppLogger.info("Ads opened");
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        AppLogger.info("Can't request google ads %s", errorCode.toString());
                        if (canRetry) {
                            loadFacebookAd(false);
                        } else {
                            // Ad failed to load, inform the user what happened
                            if (listener != null) {
                                listener.onAdsFailed();
                            }
                        }
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Destroys the previous Google ad before keeping the new one, then notifies the listener if
     * one is still set.
     */
    private void onGoogleAdLoaded(com.google.android.gms.ads.nativead.NativeAd googleNativeAd) {
        AppLogger.info("App install ads loaded");
        if (this.googleNativeAd != null) {
            this.googleNativeAd.destroy();
        }
        this.googleNativeAd = googleNativeAd;
        googleAdLoadedFlag = true;
        if(listener!=null){
            listener.onAdsLoaded();
        }
    }

    /**
     * Nulls the listener first, so callbacks from a load still running report to nobody.
     * Afterwards both getters return null.
     */
    public void release() {
        listener = null;
        if (googleNativeAd != null) {
            googleAdLoadedFlag = false;
            googleNativeAd.destroy();
            googleNativeAd = null;
        }

        if (facebookNativeAd != null) {
            facebookAdLoadedFlag = false;
            facebookNativeAd.destroy();
            facebookNativeAd = null;
        }
    }

    /**
     * Clears both ready flags before starting, so the is...Loaded checks read false until a new ad
     * arrives. The old Google ad stays reachable through getGoogleNativeAd until a new one
     * replaces it.
     */
    public void requestAd() {
        if (AppViewUtils.isSupported(activity)) {
            return;
        }

        facebookAdLoadedFlag = false;
        googleAdLoadedFlag = false;
        int randomValue = AppUtils.getRandomPercent();
        int percentShowGoogleAdmob = config.getInt(R.string.pref_percent_show_google_ads_share, 100);
        AppLogger.info("RandomValue: " + randomValue + ", percent show google: " + percentShowGoogleAdmob);
        // Example: a preference of 70 with a random value of 70 goes to Facebook, since the test
        // is strictly less than.
        if (randomValue < percentShowGoogleAdmob) {
            loadGoogleAd(true);
        } else {
            loadFacebookAd(true);
        }

    }

    public NativeAd getFacebookNativeAd() {
        return facebookNativeAd;
    }

    public com.google.android.gms.ads.nativead.NativeAd getGoogleNativeAd() {
        return googleNativeAd;
    }

    public boolean isFacebookAdLoaded() {
        return facebookAdLoadedFlag;
    }

    public boolean isGoogleAdLoaded() {
        return googleAdLoadedFlag;
    }

    public interface ShareAdListener {
        void onAdsLoaded();

        void onAdsFailed();
    }


}
