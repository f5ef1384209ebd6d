/*
 * Shows a five-star rating dialog. Tapping a star records the rating, fills that star and every
 * lower one, and reveals a response message and a positive button whose text depends on the score.
 * The positive and later buttons both save the rating and log a Firebase Analytics event before
 * dismissing. A positive press at five stars then opens the Play Store listing, and any lower
 * score opens a FeedbackDialog. Injection happens in onCreate, the binding and star list are built
 * in onCreateDialog, and onStart sizes the window; actionSource must be set before any rating is
 * sent.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import preferences.PreferenceManager
import app.ui.binding.RateDialogBaseBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class RatingDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog, so star clicks that update it can only happen after the dialog
     * is built.
     */
    lateinit var binding: RateDialogBaseBinding

    /**
     * Stays 0 until a star is tapped, so a press before any star is tapped logs "0 stars".
     */
    private var rating = 0
    private val starViews = ArrayList<ImageView>()

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Read by sendRatingAnalytics as "action_source", so it throws there if it was never assigned.
     */
    lateinit var actionSource: String

    private val buttonClickListener = View.OnClickListener { view -> onDialogButtonClick(view) }

    private fun onDialogButtonClick(view: View) {
        when (view.id) {
            R.id.close_btn -> {
                dialog?.dismiss()
            }
            R.id.positive_action_btn -> {
                sendRatingAnalytics()
                dialog?.dismiss()
                // Only a full five-star rating goes to the store; for example, a 4 opens the
                // feedback dialog instead.
                if (rating == 5) {
                    openPlayStore()
                } else {
                    showImproveFeedbackDialog()
                }
            }
            R.id.later_btn -> {
                sendRatingAnalytics()
                dialog?.dismiss()
            }
        }
    }

    private fun openPlayStore() {
        val appId = "com.example.app"
        var marketIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
        // The fragment's own task is not used for the store screen; the flag starts it in a new
        // task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appId")
            )
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(marketIntent)
        }
        // Reached only when one of the two launches returned without throwing.
        preferenceManager.putBoolean(R.string.pref_clicked_ok_ask_for_review, true)
    }

    private fun sendRatingAnalytics() {
        preferenceManager.putInt(R.string.pref_internal_app_rating, rating)
        val bundle = Bundle().apply {
            // The same score is sent twice, as text (3 becomes "3 stars") and as a number.
            putString("satisfaction", "$rating stars")
            putString("action_source", actionSource)
            putInt("rating", rating)
        }
        firebaseAnalytics.logEvent("rate_app_internally", bundle)
    }

    private fun showImproveFeedbackDialog() {
        val dialog = FeedbackDialog()
        // With no attached activity, no feedback dialog is shown.
        activity?.let {
            dialog.show(it.supportFragmentManager, "where to improve dialog")
        }
    }

    private val starClickListener = View.OnClickListener { view -> onStarClick(view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // superclass lifecycle work.
        f2bRecorderApp.getAppComponent().onRatingDialog(this)
        super.onCreate(savedInstanceState)
    }

    private fun onStarClick(view: View?) {
        // Each star's tag holds the rating it stands for
        rating = Integer.parseInt(view?.tag as String)
        starViews.forEach {
            // If the tapped tag is 3, every star tagged 3 or less is filled and the others are
            // emptied, so a lower tap clears earlier fills.
            if (Integer.parseInt(it.tag as String) <= rating) {
                it.setImageResource(R.drawable.ic_star_filled)
            } else {
                it.setImageResource(R.drawable.ic_star_not_filled)
            }
        }
        binding.responseText.visibility = View.VISIBLE
        binding.positiveButton.visibility = View.VISIBLE
        // Five stars offer the store with OK and Later, 4 thanks the user and asks for feedback,
        // and any other value apologises; the later button is hidden below five.
        when (rating) {
            5 -> {
                binding.responseText.text = getString(
                    R.string.rate_us_on_google_play_suggestion,
                    getString(R.string.thank_you)
                )
                binding.positiveButton.text = getString(R.string.ok)
                binding.laterButton.visibility = View.VISIBLE
                binding.laterButton.text = getString(R.string.later)
            }
            4 -> {
                binding.responseText.text =
                    getString(R.string.please_give_us_feedback, getString(R.string.thank_you))
                binding.positiveButton.text = getString(R.string.done)
                binding.laterButton.visibility = View.GONE
            }
            else -> {
                binding.responseText.text =
                    getString(R.string.please_give_us_feedback, getString(R.string.sorry_to_disappoint))
                binding.positiveButton.text = getString(R.string.done)
                binding.laterButton.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        // Without an attached activity this yields null, and the return below throws.
        val dialog = activity?.let {
            binding = DataBindingUtil.inflate(
                requireActivity().layoutInflater,
                R.layout.dialog_internal_app_rating, null, false
            )
            binding.closeButton.setOnClickListener(buttonClickListener)

            binding.positiveButton.setOnClickListener(buttonClickListener)
            binding.laterButton.setOnClickListener(buttonClickListener)

            binding.rateMessageText.text =
                getString(R.string.how_do_you_rate_app, getString(R.string.app_name))

            // Cleared first so a second onCreateDialog call doesn't keep views from the earlier
            // layout and add duplicates.
            starViews.clear()

            starViews.add(binding.starOne)
            starViews.add(binding.starTwo)
            starViews.add(binding.starThree)
            starViews.add(binding.starFour)
            starViews.add(binding.starFive)

            starViews.forEach {
                it.setOnClickListener(starClickListener)
            }
            val builder = AlertDialog.Builder(it, R.style.TransparentDialogTheme)
            builder.setView(binding.root)
            builder.create()
        }

        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes

        // Window attributes only exist once the dialog is created, so sizing is done here, with a
        // fixed width and wrapped height.
        params?.width = resources.getDimensionPixelSize(R.dimen.dialog_min_width)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The attributes are assigned back so the window applies the changed size.
        dialog?.window?.attributes = params
    }
}
