package app.dialogs

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.helpers.AppUtils
import com.dralatia.videoeditor.screenrecorder.R
import preferences.PreferenceManager

/**
 * What the app asks for after a recording is saved, as the remote config's shares say. A user who
 * gave a low in-app rating is asked to take the survey (pref_url_for_survey) once they have
 * pref_limit_videos_for_survey videos, at most pref_limit_number_for_survey times. Otherwise, until
 * the user went to the store, pref_percent_show_ask_for_review_again percent of saves ask for a
 * review: the in-app rating for pref_percent_show_in_app_review percent, else the store prompt.
 */
object ReviewPrompt {
    /** The user's own key: how many times the survey was offered. */
    private const val SURVEY_SHOWN_COUNT = "survey_shown_count"

    @JvmStatic
    fun onRecordingSaved(activity: FragmentActivity, prefs: PreferenceManager) {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        if (offerSurvey(activity, prefs)) return
        if (prefs.getBoolean(R.string.pref_clicked_ok_ask_for_review, false)) return
        if (AppUtils.getRandomPercent() >= prefs.getInt(R.string.pref_percent_show_ask_for_review_again, 100)) return
        if (AppUtils.getRandomPercent() < prefs.getInt(R.string.pref_percent_show_in_app_review, 0)) {
            RatingDialogFragment().apply { actionSource = "saved_recording" }
                .show(activity.supportFragmentManager, "rating dialog")
        } else {
            RateDialogFragment().show(activity.supportFragmentManager, "rate dialog")
        }
    }

    private fun offerSurvey(activity: FragmentActivity, prefs: PreferenceManager): Boolean {
        val rating = prefs.getInt(R.string.pref_internal_app_rating, 0)
        val url = prefs.getString(R.string.pref_url_for_survey, null)
        val shown = prefs.sharedPreferences.getInt(SURVEY_SHOWN_COUNT, 0)
        if (rating !in 1..4 || url.isNullOrEmpty() || shown >= prefs.getInt(R.string.pref_limit_number_for_survey, 0)
            || videoCount(activity) < prefs.getInt(R.string.pref_limit_videos_for_survey, 0)) {
            return false
        }
        prefs.sharedPreferences.edit().putInt(SURVEY_SHOWN_COUNT, shown + 1).apply()
        AlertDialog.Builder(activity)
            .setMessage(R.string.take_survey)
            .setPositiveButton(R.string.open_survey) { _, _ -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .setNegativeButton(R.string.later, null)
            .show()
        return true
    }

    private fun videoCount(activity: FragmentActivity): Int =
        activity.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null)
            ?.use { it.count } ?: 0
}
