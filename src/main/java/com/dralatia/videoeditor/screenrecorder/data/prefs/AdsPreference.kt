/*
 * Settings-list row that shows either a native banner ad from Facebook Audience Network or Google
 * AdMob, or an upgrade prompt. The constructor gets a BannerAdManager, registers this row as its
 * listener and may start a load. onBindViewHolder finds and caches the row's views, then calls
 * refreshAds. refreshAds renders whichever ad the manager reports as loaded and switches
 * visibility between the ad containers and the upgrade layout. The listener callbacks re-run
 * refreshAds when an ad loads and fall back to the prompt when loading fails. setFragment must be
 * called before a tap on the prompt can open the upgrade screen.
 */
package com.dralatia.videoeditor.screenrecorder.data.prefs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.activities.UpgradeActivity
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdViewAttributes
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import ads.BannerAdManager
import utils.AppViewUtils
import logging.AppLogger

class AdsPreference : Preference, BannerAdManager.BannerAdListener {

    /**
     * View references stay null until onBindViewHolder finds them, and the ?. calls elsewhere skip
     * their work while they are null.
     */
    private var adsLayout: FrameLayout? = null
    private var upgradeLayout: ConstraintLayout? = null
    private var facebookAdLayout: NativeAdLayout? = null
    private var googleAdView: NativeAdView? = null

    /**
     * This fragment launches the upgrade activity, so while it is null a tap on the upgrade prompt
     * does nothing.
     */
    private var fragment: Fragment? = null

    private var adsManager: BannerAdManager? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        layoutResource = R.layout.preference_ads
        // Ads are requested only when AppViewUtils.isSupported returns false. Otherwise adsManager
        // stays null and refreshAds draws nothing.
        if (!AppViewUtils.isSupported(context)) {
            adsManager = BannerAdManager.getInstance(2)
            adsManager!!.apply {
                setListener(this@AdsPreference)
                // No new load starts when the manager already reports either ad as loaded, so that
                // ad is shown at the next bind.
                if (isFacebookAdLoaded.not()
                    && isGoogleAdLoaded.not()
                ) {
                    loadAd(0)
                }
            }
        }
    }

    /**
     * Starts UpgradeActivity for a result with request code 882 and a source extra, through the
     * stored fragment so that its onActivityResult receives the result.
     */
    private fun openUpgrade(adsPreference: AdsPreference, v: View) {
        val upgradeIntent = Intent(adsPreference.context, UpgradeActivity::class.java).apply {
            putExtra("action_source", "settings_fragment_banner")
        }
        adsPreference.fragment?.startActivityForResult(upgradeIntent, 882)
    }

    private fun showUpgradePrompt() {
        adsLayout?.visibility = View.GONE
        upgradeLayout?.visibility = View.VISIBLE
    }

    /**
     * The Facebook ad is checked first, so it wins when both ads are loaded. Any exception in
     * either branch ends in the upgrade prompt. For example, if this runs before the first bind,
     * googleAdView is null, the cast of its headlineView to TextView throws, and the catch below
     * handles it.
     */
    private fun refreshAds() {
        try {
            if (adsManager?.isFacebookAdLoaded ?: false) {
                val nativeBannerAd: NativeBannerAd = adsManager!!.facebookNativeBannerAd
                if (nativeBannerAd.isAdLoaded) {
                    // An invalidated ad is not rendered: a new load is requested and the views are
                    // left as they are.
                    if (nativeBannerAd.isAdInvalidated) {
                        adsManager!!.loadAd(2)
                    } else {
                        // Detaches the ad from any view it was registered with before it is
                        // rendered into a new one.
                        nativeBannerAd.unregisterView()

                        // Add the Ad view into the ad container.
                        val nativeAdViewAttributes = NativeAdViewAttributes(context)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.near_white))
                            .setButtonTextColor(Color.WHITE)
                            .setButtonColor(Color.parseColor("#4286F4"))
                        val adView: View = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120, nativeAdViewAttributes)
                        facebookAdLayout?.addView(adView)

                        adsLayout?.visibility = View.VISIBLE
                        facebookAdLayout?.visibility = View.VISIBLE
                        googleAdView?.visibility = View.GONE
                        upgradeLayout?.visibility = View.GONE
                    }
                }
            } else if (adsManager?.isGoogleAdLoaded ?: false) {
                val googleNativeAd = adsManager!!.googleNativeAd

                (googleAdView?.headlineView as TextView).text = googleNativeAd.headline
                (googleAdView?.bodyView as TextView).text = googleNativeAd.body
                (googleAdView?.callToActionView as Button).text = googleNativeAd.callToAction

                // A missing icon makes the !! throw, and the icon is then made INVISIBLE rather
                // than GONE, so it keeps its space in the layout.
                try {
                    (googleAdView?.iconView as ImageView).setImageDrawable(googleNativeAd.icon!!.drawable)
                    (googleAdView?.iconView as ImageView).visibility = View.VISIBLE
                } catch (e: Exception) {
                    (googleAdView?.iconView as ImageView).visibility = View.INVISIBLE
                }
                // Called after the asset views are filled, this binds the ad to the view so the
                // SDK can track its clicks and impressions.
                googleAdView?.setNativeAd(googleNativeAd)

                adsLayout?.visibility = View.VISIBLE
                googleAdView?.visibility = View.VISIBLE
                facebookAdLayout?.visibility = View.GONE
                upgradeLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            AppLogger.d(e)
            showUpgradePrompt()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        upgradeLayout = holder.findViewById(R.id.upgrade_layout) as ConstraintLayout?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            upgradeLayout?.foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
        }
        if (upgradeLayout != null) {
            upgradeLayout!!.setOnClickListener { v -> openUpgrade(this@AdsPreference, v) }
        }

        adsLayout = holder.findViewById(R.id.ads_layout) as FrameLayout?
        facebookAdLayout = holder.findViewById(R.id.fb_ad_layout) as NativeAdLayout?
        googleAdView = holder.findViewById(R.id.gg_ad_container) as NativeAdView?
        googleAdView!!.headlineView = holder.findViewById(R.id.gg_ad_title)
        googleAdView!!.bodyView = holder.findViewById(R.id.gg_ad_description)
        googleAdView!!.callToActionView = holder.findViewById(R.id.gg_ad_call_to_action_btn)
        googleAdView!!.iconView = holder.findViewById(R.id.gg_ad_icon)

        refreshAds()
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun onAdsFailed() {
        showUpgradePrompt()
    }

    override fun onAdsLoaded() {
        refreshAds()
    }
}
