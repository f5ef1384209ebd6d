/*
 * Hosts a Google or Facebook native ad, taken from NativeAdsManager, inside a transparent alert
 * dialog that closes when the user touches outside it. bindAds inflates the ad layout, fills one
 * network's area and hides the other's, then stores the layout root in dialogView. onCreateDialog
 * passes whatever dialogView holds to setView, so bindAds has to have returned true before the
 * dialog is created. A false result leaves dialogView unchanged, and the caller decides whether to
 * show the dialog. The close icon dismisses the fragment.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import logging.AppLogger
import app.ui.binding.NativeAdBinding
import ads.NativeAdsManager
import com.facebook.ads.NativeAdViewAttributes
import com.dralatia.videoeditor.screenrecorder.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics

class VideoAdDialog() : DialogFragment() {

    /**
     * Root of the inflated ad layout. It is assigned only on a successful bindAds and stays null
     * until then.
     */
    private var dialogView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reads dialogView at creation time, and outside touches cancel the dialog.
        return AlertDialog.Builder(
            activity,
            R.style.TransparentDialogTheme
        )
            .setView(dialogView)
            .create()
            .apply { setCanceledOnTouchOutside(true) }
    }

    /**
     * Returns true only when an ad of adsLoader was bound and dialogView set. A loaded Google ad
     * always wins; Facebook is used only when no Google ad is loaded.
     */
    fun bindAds(activity: Activity, adsLoader: NativeAdsManager) : Boolean {

        // A new layout is inflated on every call, so a later successful call replaces dialogView
        // with a fresh view tree.
        val adBinding : NativeAdBinding = DataBindingUtil.inflate(activity.layoutInflater,
            R.layout.dialog_video_view_ads, null, false)

        adBinding.adIcon.setOnClickListener(::onCloseClicked)

        // Any exception thrown while binding is logged, recorded to Crashlytics and turned into a
        // false result.
        try {
            val gAdLayout: NativeAdView = adBinding.adLayout.adView
            val fbAdLayout = adBinding.nativeAdLayout

            if (!adsLoader.isGoogleLoaded) {
                if (adsLoader.isFacebookLoaded) {
                    val fbAd = adsLoader.facebookAd

                    // The Facebook ad is rejected if it is null, not loaded or invalidated, even
                    // when the loader reports Facebook as loaded.
                    if (fbAd == null) {
                        return false
                    } else if (!fbAd.isAdLoaded) {
                        return false
                    } else if (fbAd.isAdInvalidated) {
                        return false
                    }

                    // Add the Ad view into the ad container.
                    val nativeAdView = com.facebook.ads.NativeAdView.render(
                        activity,
                        fbAd,
                        NativeAdViewAttributes(activity)
                            .setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.near_white
                                )
                            )
                    )
                    // The rendered Facebook view goes into its own container, and the Google
                    // layout is hidden so that only one network is shown.
                    fbAdLayout.addView(nativeAdView)

                    // Show facebook native ads
                    adBinding.adContainer.visibility = View.VISIBLE
                    fbAdLayout.visibility = View.VISIBLE
                    gAdLayout.visibility = View.GONE

                    dialogView = adBinding.root
                    return true
                }

                // Neither network has a loaded ad, so nothing is bound.
                return false
            }

            // Google reports a loaded ad but the ad object is null, so binding stops here.
            val nativeAd = adsLoader.googleAd ?: return false

            // The asset views are registered on NativeAdView before setNativeAd so that it can
            // match them to the ad's headline, body, call to action and icon.
            gAdLayout.headlineView = adBinding.adLayout.titleText
            gAdLayout.bodyView = adBinding.adLayout.descriptionText
            gAdLayout.callToActionView = adBinding.adLayout.callToActionButton
            gAdLayout.iconView = adBinding.adLayout.iconImage

            (gAdLayout.headlineView as TextView).text = nativeAd.headline
            (gAdLayout.bodyView as TextView).text = nativeAd.body
            (gAdLayout.callToActionView as Button).text = nativeAd.callToAction

            // A failure while setting the icon only hides the icon view. The rest of the ad still
            // binds.
            try {
                (gAdLayout.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            } catch (e: Exception) {
                AppLogger.warn("Google ads doesn't have icon")
                gAdLayout.iconView!!.visibility = View.GONE
            }

            val mediaView = adBinding.adLayout.mediaView

            // ImageView children added to the media view get adjustViewBounds, so their bounds
            // follow the image's aspect ratio.
            val onHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener =
                object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View, child: View) {
                        if (child is ImageView) child.setAdjustViewBounds(true)
                    }

                    override fun onChildViewRemoved(parent: View, child: View) {
                    }
                }
            mediaView.setOnHierarchyChangeListener(onHierarchyChangeListener)

            gAdLayout.mediaView = mediaView
            // setNativeAd runs only after every asset view, including the media view, has been
            // registered.
            gAdLayout.setNativeAd(nativeAd)

            // Show Google native ads
            adBinding.adContainer.visibility = View.VISIBLE
            gAdLayout.visibility = View.VISIBLE
            fbAdLayout.visibility = View.GONE

            dialogView = adBinding.root
            return true
        } catch (e: Exception) {
            AppLogger.error(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
