/*
 * Loads one native ad for a single app-wide slot, from either Google's ad loader or Facebook's
 * NativeAd, and reports the outcome to one registered AppInstallAdListener. requestAd picks the
 * first network by comparing a random percent with a stored preference. If that network errors,
 * its callback starts the other network once with canRetry false, and only that second failure
 * reaches onAdsFailed. facebookAdLoadedFlag works as the in-flight guard: requestAd sets it, and
 * success, final failure or release clears it. isFacebookAdLoaded reports facebookAdReadyFlag
 * instead.
 */
package ads;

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

public class AppInstallAdManager {
    /**
     * Read by requestAd to get the Google share. It is assigned from outside the class, for
     * instance by AppInstallConfigInjector, and must be non-null before requestAd runs.
     */
    PreferenceManager config;

    private static AppInstallAdManager instance;
    private NativeAd facebookNativeAd;
    private com.google.android.gms.ads.nativead.NativeAd googleNativeAd;
    /**
     * Set when a Google ad arrives; cleared when a new request starts or on release.
     */
    private boolean googleAdLoadedFlag;
    /**
     * True while a request is in progress, despite its name; requestAd refuses to start another
     * until a load result or release clears it.
     */
    private boolean facebookAdLoadedFlag;
    /**
     * True once Facebook's onAdLoaded fires; this is the value isFacebookAdLoaded returns.
     */
    private boolean facebookAdReadyFlag;
    private AppInstallAdListener listener;

    /**
     * Dependency Injection: PreferenceManager
     */
    private AppInstallAdManager() {
        f2bRecorderApp.getAppComponent().onAppInstallAd(this);
    }

    public interface AppInstallAdListener {
        void onAdsLoaded();

        void onAdsFailed();

        void onAdClicked2();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static AppInstallAdManager getInstance() {
        if (instance == null) {
            instance = new AppInstallAdManager();
        }
        return instance;
    }

    /**
     * Destroys and replaces any earlier Facebook ad, then starts an asynchronous load whose
     * listener routes the outcome. With canRetry true an error falls through to
     * loadGoogleAd(false); with false the error ends the request.
     */
    private void loadFacebookAd(boolean canRetry) {
        String bannerAdId = "YOUR_FACEBOOK_PLACEMENT_ID_APP_INSTALL";
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        // Built with the application context rather than an activity, matching the process-wide
        // singleton that holds it.
        facebookNativeAd = new NativeAd(f2bRecorderApp.getInstance().getApplicationContext(), bannerAdId);
        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                //Ad error callback
                AppLogger.error("Fb native ad failed to load: %s", adError.getErrorMessage());
                if (canRetry) {
                    loadGoogleAd(false);
                } else {
                    // Final failure: clears the in-flight guard so a later requestAd can try
                    // again.
                    facebookAdLoadedFlag = false;
                    // Ad failed to load, inform the user what happened
                    if (listener != null) {
                        listener.onAdsFailed();
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //Ad loaded callback
                AppLogger.info("Native ad is loaded and ready to be displayed!");
                facebookAdReadyFlag = true;
                // Clears the in-flight guard; a later requestAd starts a fresh load and resets
                // facebookAdReadyFlag.
                facebookAdLoadedFlag = false;
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AppLogger.info("Native ad clicked!");
                if (listener != null) {
                    listener.onAdClicked2();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Ad impression logged callback
                AppLogger.info("Native ad impression logged!");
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
     * either falls back to loadFacebookAd(false) or ends the request.
     */
    private void loadGoogleAd(boolean canRetry) {
        AdLoader.Builder builder = new AdLoader.Builder(f2bRecorderApp.getInstance().getApplicationContext(),
                "YOUR_ADMOB_AD_UNIT_ID_APP_INSTALL");
        builder.forNativeAd(this::onGoogleAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        AppLogger.info("Ad opened");
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClicked() {
                        AppLogger.info("google onAdClicked");
                        super.onAdClicked();
                        if (listener != null) {
                            listener.onAdClicked2();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        AppLogger.error("Can't request google ads %s", errorCode.toString());
                        if (canRetry) {
                            loadFacebookAd(false);
                        } else {
                            // Clears the in-flight guard, as on Facebook's final failure path;
                            // here the flag refers to that guard, not to a Facebook ad.
                            facebookAdLoadedFlag = false;
                            // Ad failed to load, inform the user what happened
                            if (listener != null) {
                                listener.onAdsFailed();
                            }
                        }
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Destroys the previously held Google ad before storing the new one, so at most one Google ad
     * object is held.
     */
    private void onGoogleAdLoaded(com.google.android.gms.ads.nativead.NativeAd googleNativeAd) {
        AppLogger.info("App install ads loaded");
        if (this.googleNativeAd != null) {
            this.googleNativeAd.destroy();
        }
        this.googleNativeAd = googleNativeAd;
        googleAdLoadedFlag = true;
        facebookAdLoadedFlag = false;
        if (listener != null) {
            listener.onAdsLoaded();
        }
    }

    /**
     * Drops the listener first, so callbacks from a load still running afterwards reach no one. It
     * then destroys both ads and resets every flag.
     */
    public void release() {
        listener = null;
        facebookAdLoadedFlag = false;

        if (googleNativeAd != null) {
            googleAdLoadedFlag = false;
            googleNativeAd.destroy();
            googleNativeAd = null;
        }

        // References are nulled here, so the getters do not return the released objects.
        if (facebookNativeAd != null) {
            facebookAdReadyFlag = false;
            facebookNativeAd.destroy();
            facebookNativeAd = null;
        }
    }

    /**
     * Starts one load unless isSupported returns true or a load is already in flight. Example:
     * with the preference at 30, a random value of 12 loads Google first (12 < 30), while 45 loads
     * Facebook first.
     */
    public void requestAd() {
        if (AppViewUtils.isSupported(f2bRecorderApp.getInstance().getApplicationContext())) {
            return;
        }

        if (facebookAdLoadedFlag) {
            return;
        }
        // Set before the load starts, so a second requestAd that arrives before any callback
        // returns at the check above.
        facebookAdLoadedFlag = true;
        googleAdLoadedFlag = false;
        // Resets both ready flags so the getters report nothing loaded until the new request
        // completes.
        facebookAdReadyFlag = false;

        int randomValue = AppUtils.getRandomPercent();
        int percentShowGoogleAdmob = config.getInt(R.string.pref_percent_show_google_ads_review, 100);
        if (randomValue < percentShowGoogleAdmob) {
            loadGoogleAd(true);
        } else {
            loadFacebookAd(true);
        }

    }

    /**
     * May hold an ad that is still loading or that failed; check isFacebookAdLoaded first.
     */
    public NativeAd getFacebookNativeAd() {
        return facebookNativeAd;
    }

    public com.google.android.gms.ads.nativead.NativeAd getGoogleNativeAd() {
        return googleNativeAd;
    }

    public boolean isFacebookAdLoaded() {
        return facebookAdReadyFlag;
    }

    public boolean isGoogleAdLoaded() {
        return googleAdLoadedFlag;
    }

    public void setListener(AppInstallAdListener listener) {
        this.listener = listener;
    }
}
