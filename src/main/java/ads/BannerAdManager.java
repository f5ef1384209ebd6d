/*
 * Manages native banner ads for three slots, each with its own lazily created instance chosen by
 * adType 0, 1, or any other value (stored as 2). loadAd picks Google or Facebook by comparing a
 * random percent with a per-slot preference. A failure on the first network triggers one attempt
 * on the other before onAdsFailed is reported. loadState is 0 before any load, 1 once a load
 * starts, and 2 after a final failure; a success leaves it at 1. Ad clicks and opens call
 * loadAd(2) to fetch a replacement.
 */
package ads;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.helpers.AppUtils;
import logging.AppLogger;
import utils.AppViewUtils;
import preferences.PreferenceManager;

public class BannerAdManager {
    PreferenceManager config;

    private static BannerAdManager mGalleryInstance;
    private static BannerAdManager mImageInstance;
    private static BannerAdManager mSettingInstance;
    private NativeBannerAd facebookNativeBannerAd;
    private NativeAd googleNativeAd;
    private boolean googleAdLoaded;
    private boolean facebookAdLoaded;
    /**
     * 0 means never loaded, 1 means a load started (kept after success), and 2 means both attempts
     * failed; loadAd and isFailed read it.
     */
    private int loadState = 0;

    private BannerAdListener mListener = null;
    /**
     * Selects the placement ID, ad unit ID and preference key. The value 2 also turns loadAd into
     * a no-op.
     */
    private final int adType;

    /**
     * Dependency Injection: PreferenceManager
     */
    protected BannerAdManager(int adType) {
        f2bRecorderApp.getAppComponent().onBannerAd(this);
        this.adType = adType;
    }

    /**
     * Any adType other than 0 or 1 maps to the instance built with 2, so getInstance(5) returns
     * the same object as getInstance(2).
     */
    public static BannerAdManager getInstance(int adType) {
        if (adType == 0) {
            if (mGalleryInstance == null) {
                mGalleryInstance = new BannerAdManager(0);
            }
            return mGalleryInstance;
        } else if (adType == 1) {
            if (mImageInstance == null) {
                mImageInstance = new BannerAdManager(1);
            }
            return mImageInstance;
        } else {
            if (mSettingInstance == null) {
                mSettingInstance = new BannerAdManager(2);
            }
            return mSettingInstance;
        }
    }

    /**
     * Destroys any earlier Facebook banner, then loads a new one for this slot's placement. With
     * canRetry true an error hands over to loadGoogleAd(false); otherwise it sets loadState to 2
     * and notifies the listener.
     */
    private void loadFacebookAd(boolean canRetry) {
        String bannerAdId;
        if (adType == 0) {
            bannerAdId = "YOUR_FACEBOOK_PLACEMENT_ID_GALLERY";
        } else if (adType == 1) {
            bannerAdId = "YOUR_FACEBOOK_PLACEMENT_ID_IMAGE_GALLERY";
        } else {
            bannerAdId = "YOUR_FACEBOOK_PLACEMENT_ID_SETTINGS";
        }
        if (facebookNativeBannerAd != null) {
            facebookNativeBannerAd.destroy();
        }
        facebookNativeBannerAd = new NativeBannerAd(f2bRecorderApp.getInstance().getApplicationContext(), bannerAdId);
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
                    loadState = 2;
                    // Ad failed to load, inform the user what happened
                    invokeLoadFailureCallback();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //Ad loaded callback
                facebookAdLoaded = true;
                invokeLoadSuccessCallback();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // A click forces a reload with priority 2, which skips the already-started check
                // in loadAd.
                loadAd(2);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Ad impression logged callback
            }

        };

        // Request an ad
        facebookNativeBannerAd.loadAd(
                facebookNativeBannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());


    }

    /**
     * Google counterpart of loadFacebookAd, using this slot's ad unit. The ad arrives through
     * onGoogleAdLoaded, and an error either falls back to loadFacebookAd(false) or marks the final
     * failure.
     */
    private void loadGoogleAd(boolean canRetry) {
        String adUnitId;
        if (adType == 0) {
            adUnitId = "YOUR_ADMOB_AD_UNIT_ID_GALLERY";
        } else if (adType == 1) {
            adUnitId = "YOUR_ADMOB_AD_UNIT_ID_IMAGE_GALLERY";
        } else {
            adUnitId = "YOUR_ADMOB_AD_UNIT_ID_SETTINGS";
        }
        AdLoader.Builder builder = new AdLoader.Builder(f2bRecorderApp.getInstance().getApplicationContext(), adUnitId);
        builder.forNativeAd(this::onGoogleAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        AppLogger.error("Gg native ad failed to load: %s", errorCode.getMessage());
                        if (canRetry) {
                            loadFacebookAd(false);
                        } else {
                            loadState = 2;
                            // Ad failed to load, inform the user what happened
                            invokeLoadFailureCallback();
                        }

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        // Opening the ad forces a reload, matching the Facebook click handler.
                        loadAd(2);
                    }

                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE).build())
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Receives each Google ad from the AdLoader, keeps it and notifies the listener; loadState is
     * left at 1.
     */
    private void onGoogleAdLoaded(NativeAd googleNativeAd) {
        if (this.googleNativeAd != null) {
            // The ad being replaced is destroyed first, as release() does.
            this.googleNativeAd.destroy();
        }
        this.googleNativeAd = googleNativeAd;
        googleAdLoaded = true;
        invokeLoadSuccessCallback();
    }

    private void invokeLoadSuccessCallback() {
        if (mListener != null) {
            mListener.onAdsLoaded();
        }
    }

    private void invokeLoadFailureCallback() {
        if (mListener != null) {
            mListener.onAdsFailed();
        }
    }

    /**
     * Leaves loadState as it is. After release, loadAd with a priority other than 2 still returns
     * early unless the last load failed or none ever started.
     */
    public void release() {
        mListener = null;
        if (googleNativeAd != null) {
            googleAdLoaded = false;
            googleNativeAd.destroy();
            googleNativeAd = null;
        }

        if (facebookNativeBannerAd != null) {
            facebookAdLoaded = false;
            facebookNativeBannerAd.destroy();
            facebookNativeBannerAd = null;
        }
    }

    /**
     * Loads only when the slot is not 2, isSupported returns false, and either the previous load
     * failed, none has started, or priority is 2. Example: after a successful load loadState is 1,
     * so loadAd(1) returns while loadAd(2) reloads.
     */
    public void loadAd(int priority) {
        if (adType == 2) {
            return;
        }
        if (AppViewUtils.isSupported(f2bRecorderApp.getInstance().getApplicationContext())) {
            return;
        }

        if (!isFailed() && loadState != 0 && priority != 2) {
            return;
        }

        // Each slot reads its own percentage key; with the default 100, random values below 100 go
        // to Google first.
        int percentShowGoogleAdmob = config.getInt(adType ==0?R.string.pref_percent_show_google_ads_gallery:
                adType ==1?R.string.pref_percent_show_google_ads_gallery_for_image:R.string.pref_percent_show_google_ads_settings, 100);
        googleAdLoaded = false;
        facebookAdLoaded = false;
        // Set before the request, so overlapping loadAd calls with ordinary priority return at the
        // guard above.
        loadState = 1;
        if (AppUtils.getRandomPercent() < percentShowGoogleAdmob) {
            loadGoogleAd(true);
        } else {
            loadFacebookAd(true);
        }
    }

    public NativeBannerAd getFacebookNativeBannerAd() {
        return facebookNativeBannerAd;
    }

    public NativeAd getGoogleNativeAd() {
        return googleNativeAd;
    }

    /**
     * True only when both ready flags are false and the last load ended in failure; the next
     * loadAd sets loadState to 1, which makes this false again.
     */
    public boolean isFailed() {
        return !googleAdLoaded && !facebookAdLoaded && loadState == 2;
    }

    public boolean isFacebookAdLoaded() {
        return facebookAdLoaded;
    }

    public boolean isGoogleAdLoaded() {
        return googleAdLoaded;
    }

    /**
     * Same effect as setListener(null); the held ads are kept.
     */
    public void clearListener() {
        mListener = null;
    }

    public void setListener(BannerAdListener listener) {
        mListener = listener;
    }

    public interface BannerAdListener {
        void onAdsLoaded();
        void onAdsFailed();
    }
}
