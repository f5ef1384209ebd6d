/*
 * Loads and shows a Google rewarded ad through one shared instance and tells a single
 * RewardedListener whether the user earned the reward. loadAd stores the ad when it arrives, and
 * showAd resets rewardEarned before showing it. The reward callback then sets rewardEarned, and
 * RewardedFullScreenCallback reports onRewardGranted on dismissal or onAdFailed on a show error.
 * Each shown ad is dropped afterwards, so loadAd must be called again before the next showAd.
 */
package ads

import android.app.Activity
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class RewardedAdsManager {
    private val tag = "RewardedAdsManager"

    private var rewardedAd: RewardedAd? = null
    private var listener: RewardedListener? = null
    /**
     * Reset by every showAd and set by the reward callback; it is read only when the ad is
     * dismissed.
     */
    private var rewardEarned = false

    fun loadAd(adId: String) {
        requestAd(adId)
    }

    private fun requestAd(adId: String) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(f2bRecorderApp.getInstance().applicationContext, adId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.tag(tag).i("Failed to load ad")
                Timber.tag(tag).i(adError.toString())

                // A load failure notifies no listener; callers learn of it through isAdLoaded or
                // when showAd calls onAdFailed.
                rewardedAd = null
            }

            override fun onAdLoaded(ad: RewardedAd) {
                Timber.tag(tag).i("Ad was loaded.")

                rewardedAd = ad
                rewardedAd?.setFullScreenContentCallback(RewardedFullScreenCallback(this@RewardedAdsManager))
            }
        })
    }

    fun setListener(listener: RewardedListener) {
        this.listener = listener
    }

    /**
     * Drops the ad and the listener without requesting a new ad.
     */
    fun reset() {
        rewardedAd = null
        listener = null
    }

    fun showAd(activity: Activity) {
        rewardEarned = false

        if (rewardedAd != null) {
            rewardedAd!!.show(activity) { that ->
                onUserEarnedReward(that)
            }
        } else {
            Timber.tag(tag).i("The rewarded ad wasn't ready yet.")

            listener?.onAdFailed()
        }
    }

    fun isAdLoaded(): Boolean {
        return rewardedAd != null
    }

    private fun onUserEarnedReward(rewardItem: RewardItem) {
        val rewardAmount = rewardItem.amount
        val rewardType = rewardItem.type

        Timber.tag(tag).i("Reward amount: %d, with type: %s", rewardAmount, rewardType)
        // Example: an amount of 5 sets the flag, so dismissal grants the reward; an amount of 0
        // leaves it false, so dismissal grants nothing.
        rewardEarned = rewardAmount > 0
    }

    companion object {
        private var instance: RewardedAdsManager? = null

        fun getInstance(): RewardedAdsManager {
            if (instance == null) {
                instance = RewardedAdsManager()
            }

            return instance ?: throw IllegalStateException()
        }
    }


    class RewardedFullScreenCallback(private val manager: RewardedAdsManager) :
        FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            Timber.tag(manager.tag).i("Ad showed fullscreen content.")
        }

        override fun onAdImpression() {
            Timber.tag(manager.tag).i("Ad recorded an impression.")
        }

        override fun onAdClicked() {
            Timber.tag(manager.tag).i("Ad was clicked.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            Timber.tag(manager.tag).e("Ad failed to show fullscreen content.")
            manager.rewardedAd = null

            manager.listener?.onAdFailed()
        }

        override fun onAdDismissedFullScreenContent() {
            Timber.tag(manager.tag).i("Ad dismissed fullscreen content.")
            // The ad is cleared on dismissal whether or not a reward was earned, so isAdLoaded
            // returns false after every show.
            manager.rewardedAd = null

            if (manager.rewardEarned) {
                manager.listener?.onRewardGranted()
            }
        }
    }

    interface RewardedListener {
        fun onRewardGranted()
        fun onAdFailed()
    }
}
