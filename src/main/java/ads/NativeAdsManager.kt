/*
 * Loads one native ad from Google or Facebook, chosen by a weighted random draw, and reports the
 * outcome to the single AdsListener set with setAdsListener. loadAd clears both loaded flags and
 * asks the first network with firstAttempt true. The listener classes retry once on the other
 * network with firstAttempt false and only then call onAdsFailed. Callers can read the ad objects
 * and the isGoogleLoaded and isFacebookLoaded flags, and should check the flags after onAdsLoaded
 * to learn which ad to render.
 */
package ads

import android.content.Context
import app.helpers.AppUtils
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import javax.inject.Inject
import preferences.PreferenceManager
import timber.log.Timber
import utils.AppViewUtils

class NativeAdsManager {
    private val context: Context = f2bRecorderApp.getInstance().applicationContext
    /**
     * Holds at most one listener; destroyAds clears it, so callbacks that arrive later notify no
     * one.
     */
    private var adsListener: AdsListener? = null

    @Inject lateinit var preferenceManager: PreferenceManager

    var googleAd: com.google.android.gms.ads.nativead.NativeAd? = null
        private set
    var facebookAd: NativeAd? = null
        private set

    var isFacebookLoaded = false
        private set
    var isGoogleLoaded = false
        private set


    init {
        f2bRecorderApp.getAppComponent().onNativeAd(this)
    }

    private fun requestFacebookAd(firstAttempt: Boolean) {
        Timber.i("Request facebook ads")

        // The previous Facebook ad is destroyed before it is replaced, including on the reload
        // that a click triggers.
        facebookAd?.destroy()
        facebookAd = NativeAd(context, "FACEBOOK_NATIVE_PLACEMENT_ID")

        val nativeAdListener = FacebookNativeAdListener(firstAttempt, this)
        facebookAd!!.loadAd(
            facebookAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    private fun requestGoogleAd(firstAttempt: Boolean) {
        Timber.i("Request google ads")

        val adLoader =
            AdLoader.Builder(context, "ADMOB_NATIVE_AD_UNIT_ID")
                .forNativeAd { nativeAd: com.google.android.gms.ads.nativead.NativeAd -> onGoogleAdLoaded(nativeAd) }
                .withAdListener(GoogleNativeAdListener(firstAttempt, this))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                )
                .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun onGoogleAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        Timber.i("App install ads loaded")

        // An older Google ad is destroyed before the new one replaces it.
        googleAd?.destroy()
        googleAd = nativeAd
        isGoogleLoaded = true

        adsListener?.onAdsLoaded()
    }

    fun setAdsListener(adsListener: AdsListener) {
        this.adsListener = adsListener
    }

    fun destroyAds() {
        adsListener = null

        googleAd?.let {
            isGoogleLoaded = false
            it.destroy()
            googleAd = null
        }

        facebookAd?.let {
            isFacebookLoaded = false
            it.destroy()
            facebookAd = null
        }
    }

    fun loadAd() {
        if (AppViewUtils.isSupported(context)) {
            return
        }

        // Both flags are reset before the draw, so during a reload neither reports ready even
        // though the previous ad objects are still held.
        isFacebookLoaded = false
        isGoogleLoaded = false

        val percent = AppUtils.getRandomPercent()
        // Example: with a stored value of 30, a draw of 12 starts with Google and 55 starts with
        // Facebook; the default of 100 sends draws below 100 to Google.
        val percentShowGoogle = preferenceManager.getInt(R.string.pref_percent_show_google_ads_export, 100)

        Timber.i("RandomValue: $percent, percent show google: $percentShowGoogle")
        if (percent < percentShowGoogle) {
            requestGoogleAd(true)
        } else {
            requestFacebookAd(true)
        }
    }

    class GoogleNativeAdListener(
        private val firstAttempt: Boolean,
        private val manager: NativeAdsManager,
    ) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Timber.i("Can't request google ads %s", adError.toString())

            // firstAttempt bounds the chain to two requests, Google then Facebook or the reverse,
            // after which onAdsFailed fires.
            if (firstAttempt) {
                manager.requestFacebookAd(false)
            } else {
                manager.adsListener?.onAdsFailed()
            }
        }

        override fun onAdOpened() {
            Timber.i("Ads opened")
            super.onAdOpened()
        }
    }

    class FacebookNativeAdListener(
        private val firstAttempt: Boolean,
        private val manager: NativeAdsManager
    ) : NativeAdListener {
        override fun onError(ad: Ad, adError: AdError) {
            Timber.i("Can't request facebook ads: %s", adError.errorMessage)

            if (firstAttempt) {
                manager.requestGoogleAd(false)
            } else {
                manager.adsListener?.onAdsFailed()
            }
        }

        override fun onAdLoaded(ad: Ad) {
            Timber.i("Loaded facebook ads")

            manager.isFacebookLoaded = true
            manager.adsListener?.onAdsLoaded()
        }

        override fun onAdClicked(ad: Ad) {
            Timber.i("Native ad clicked")

            // A click starts a full loadAd, which replaces the Facebook ad and may switch to
            // Google for the next display.
            manager.loadAd()
        }

        override fun onLoggingImpression(ad: Ad) {
            // No need to doing anything now
        }

        override fun onMediaDownloaded(ad: Ad) {
            // No need to doing anything now
        }
    }

    interface AdsListener {
        fun onAdsLoaded()
        fun onAdsFailed()
    }
}
