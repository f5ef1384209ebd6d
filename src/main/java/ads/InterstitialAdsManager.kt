/*
 * Loads and shows full-screen interstitial ads from either Google Mobile Ads or Facebook Audience
 * Network, with one manager per ad type (1 for video, 2 for image) kept by the companion
 * getInstance. loadAd picks a network by a random draw weighted by a stored percentage, and a
 * failed load can fall back at most once to the other network. The load callbacks and the nested
 * listener classes write the shared ad references and the googleLoaded and facebookLoaded flags,
 * and show reads them, preferring a ready Google ad. Call loadAd ahead of show, which returns
 * false when nothing is ready.
 */
package ads

import android.app.Activity
import app.helpers.AppUtils
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import javax.inject.Inject
import preferences.PreferenceManager
import timber.log.Timber
import utils.AppViewUtils

/**
 * adType selects the placement ids and the percentage preference; only 1 takes the video branch,
 * and any other value takes the image branch.
 */
class InterstitialAdsManager(private val adType: Int) {
    private var googleAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var facebookAd: InterstitialAd? = null
    private var googleLoaded = false
    private var facebookLoaded = false

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Injection through the app component fills preferenceManager here, so loadAd can read it as
     * soon as the constructor returns.
     */
    init {
        f2bRecorderApp.getAppComponent().onInterstitialAd(this)
    }

    private fun loadFacebookAd(googleFallback: Boolean) {
        // An existing Facebook ad that has loaded and is still valid is kept; any other existing
        // ad, including one still loading, is destroyed before a new one is created.
        if (facebookAd != null) {
            if (facebookLoaded && !facebookAd!!.isAdInvalidated) {
                return
            }

            facebookAd!!.destroy()
        }

        val adId: String =
            if (adType == 1) "FACEBOOK_INTERSTITIAL_VIDEO_PLACEMENT_ID"
            else "FACEBOOK_INTERSTITIAL_IMAGE_PLACEMENT_ID"
        facebookAd = InterstitialAd(f2bRecorderApp.getInstance().getApplicationContext(), adId)

        // The listener carries googleFallback, so a Facebook error triggers at most one Google
        // request, which passes false and cannot bounce back.
        val listener = FacebookInterstitialListener(googleFallback, this)
        facebookAd!!.loadAd(
            facebookAd!!.buildLoadAdConfig()
                .withAdListener(listener)
                .build()
        )
    }

    private fun loadGoogleAd(facebookFallback: Boolean) {
        // While a Google ad is held, no new request starts; the ad is released only by the
        // full-screen callback or destroyAds.
        if (googleAd != null) {
            return
        }

        val adRequest = AdRequest.Builder().build()
        val adId =
            if (adType == 1) "ADMOB_INTERSTITIAL_VIDEO_AD_UNIT_ID"
            else "ADMOB_INTERSTITIAL_IMAGE_AD_UNIT_ID"
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            f2bRecorderApp.getInstance().getApplicationContext(),
            adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.i(adError.message)
                    googleAd = null

                    // facebookFallback is true only when loadAd requests the video type, so a
                    // failed image load from Google ends without a Facebook attempt.
                    if (facebookFallback) {
                        loadFacebookAd(false)
                    }
                }

                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    Timber.i("Google interstitial ad was loaded")
                    googleAd = interstitialAd
                    googleLoaded = true
                    // The callback clears googleAd on dismissal or a show failure, which lets the
                    // next loadGoogleAd call request again.
                    googleAd?.setFullScreenContentCallback(GoogleFullScreenCallback(this@InterstitialAdsManager))
                }
            }
        )
    }

    fun loadAd() {
        if (AppViewUtils.isSupported(f2bRecorderApp.getInstance().getApplicationContext())) {
            return
        }

        // Example: with a stored percentage of 70, a draw of 42 loads Google and 85 loads
        // Facebook; the default of 100 sends every draw below 100 to Google.
        val randomValue = AppUtils.getRandomPercent()
        val percentShowGoogle = preferenceManager.getInt(
            if (adType == 1) R.string.pref_percent_show_google_ads_video_view
            else R.string.pref_percent_show_google_ads_image_view,
            100
        )

        if (randomValue < percentShowGoogle) {
            loadGoogleAd(adType == 1)
        } else {
            loadFacebookAd(true)
        }
    }

    fun destroyAds() {
        if (facebookAd != null) {
            facebookAd!!.destroy()
            facebookAd = null
        }

        facebookLoaded = false
        googleAd = null
    }

    fun show(activity: Activity): Boolean {
        // Google wins when both networks are ready; googleLoaded is cleared right after showing so
        // the same ad is not shown twice.
        if (googleLoaded && googleAd != null) {
            googleAd!!.show(activity)
            googleLoaded = false
            return true
        }

        if (facebookLoaded) {
            // The flag is cleared before the validity check, so an invalidated Facebook ad starts
            // a fresh Facebook load without Google fallback and show returns false.
            facebookLoaded = false
            if (!facebookAd!!.isAdInvalidated) {
                facebookAd!!.show()
                return true
            } else {
                loadFacebookAd(false)
            }
        }

        return false
    }

    class FacebookInterstitialListener(
        private val googleFallback: Boolean,
        private val manager: InterstitialAdsManager,
    ) : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad) {
            // no code
        }

        override fun onInterstitialDismissed(ad: Ad) {
            // no code
        }

        override fun onError(ad: Ad, adError: AdError) {
            Timber.i("facebook interstitial ad failed to load: %s", adError.errorMessage)

            if (googleFallback) {
                manager.loadGoogleAd(false)
            }
        }

        override fun onAdLoaded(ad: Ad) {
            Timber.i("facebook interstitial ad is loaded and ready to be displayed!")

            manager.facebookLoaded = true
        }

        override fun onAdClicked(ad: Ad) {
            // no code
        }

        override fun onLoggingImpression(ad: Ad) {
            // no code
        }
    }

    class GoogleFullScreenCallback(private val manager: InterstitialAdsManager) :
        FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            Timber.i("Google interstitial Ad showed fullscreen content.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            Timber.i("Google interstitial Ad failed to show.")
            manager.googleAd = null
        }

        override fun onAdDismissedFullScreenContent() {
            Timber.i("Google interstitial Ad was dismissed.")
            manager.googleAd = null
        }
    }

    /**
     * Each type gets one lazily created manager: 1 maps to the video instance, 2 to the image
     * instance, and any other value throws.
     */
    companion object {
        private var videoInstance: InterstitialAdsManager? = null
        private var imageInstance: InterstitialAdsManager? = null

        fun getInstance(type: Int): InterstitialAdsManager {
            return when (type) {
                1 -> {
                    if (videoInstance == null) {
                        videoInstance = InterstitialAdsManager(type)
                    }

                    videoInstance!!
                }

                2 -> {
                    if (imageInstance == null) {
                        imageInstance = InterstitialAdsManager(type)
                    }

                    imageInstance!!
                }

                else -> throw Exception()
            }
        }
    }
}
