package ads

import android.app.Activity
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import d7.b_2
import d7.c_2
import d7.d_2
import l6.e_2
import l6.j_2
import l6.k_2

/**
 * A shared instance holds at most one rewarded ad. Every ad is dropped after it is shown or fails
 * to show, so loadAd must be called again.
 */
class RewardedAdsManager {
    private val tag = "RewardedAdsManager"

    private var rewardedAd: c_2? = null
    private var listener: RewardedListener? = null
    private var rewardEarned = false

    fun loadAd(adId: String) {
        requestAd(adId)
    }

    private fun requestAd(adId: String) {
        val adRequest = e_2.a_2().c()
        c_2.b(f2bRecorderApp.getInstance().applicationContext, adId, adRequest, object : d_2() {
            override fun a(adError: k_2) {
                yj.a_2.g(tag).f("Failed to load ad")
                yj.a_2.g(tag).f(adError.toString())

                // The ad is cleared so isAdLoaded reports false. No listener is notified of load
                // failures.
                rewardedAd = null
            }

            override fun b(ad: c_2) {
                yj.a_2.g(tag).f("Ad was loaded.")

                rewardedAd = ad
                // The callback clears the ad once it is dismissed or fails to show.
                rewardedAd?.c(RewardedFullScreenCallback(this@RewardedAdsManager))
            }
        })
    }

    fun setListener(listener: RewardedListener) {
        this.listener = listener
    }

    /**
     * After reset, showAd with no ad loaded reports nothing, because the listener is null.
     */
    fun reset() {
        rewardedAd = null
        listener = null
    }

    fun showAd(activity: Activity) {
        // The flag is cleared per show so a reward from an earlier ad is never granted again.
        rewardEarned = false

        if (rewardedAd != null) {
            rewardedAd!!.d(activity) { that ->
                onUserEarnedReward(that)
            }
        } else {
            yj.a_2.g(tag).f("The rewarded ad wasn't ready yet.")

            listener?.onAdFailed()
        }
    }

    fun isAdLoaded(): Boolean {
        return rewardedAd != null
    }

    private fun onUserEarnedReward(rewardItem: b_2) {
        val rewardAmount = rewardItem.a()
        val rewardType = rewardItem.type

        yj.a_2.g(tag).f("Reward amount: %d, with type: %s", rewardAmount, rewardType)
        // Only a positive amount counts. An amount of 0 grants nothing.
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
        j_2() {
        override fun e() {
            yj.a_2.g(manager.tag).f("Ad showed fullscreen content.")
        }

        override fun d() {
            yj.a_2.g(manager.tag).f("Ad recorded an impression.")
        }

        override fun a() {
            yj.a_2.g(manager.tag).f("Ad was clicked.")
        }

        override fun c(adError: l6.a_2) {
            yj.a_2.g(manager.tag).c("Ad failed to show fullscreen content.")
            manager.rewardedAd = null

            manager.listener?.onAdFailed()
        }

        override fun b() {
            yj.a_2.g(manager.tag).f("Ad dismissed fullscreen content.")
            manager.rewardedAd = null

            // The reward is granted only on dismissal, and only if the earned-reward callback set
            // the flag during this show.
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
