/*
 * Shows a review prompt dialog built from a data-bound layout, with one click listener that routes
 * three actions: open a feedback dialog, open the store listing, or close. Each action is logged
 * to analytics before it runs, and opening the store also writes a preference flag. Once layout is
 * done, one image view slides toward another and back, filling five star icons on the way, then
 * hides. Fields are injected in onCreate, before the dialog is built in onCreateDialog, and the
 * window is sized in onStart.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import preferences.PreferenceManager
import app.ui.binding.ShareActionsBinding
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class RateDialogFragment : DialogFragment() {

    lateinit var binding: ShareActionsBinding

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * One listener is shared by every clickable view, and onActionClick picks the action by the
     * clicked view's id.
     */
    private val clickListener = View.OnClickListener { view ->
        onActionClick(view)
    }

    private fun onActionClick(view: View) {
        // A view whose id matches none of the three branches does nothing when clicked.
        when (view.id) {
            R.id.feedback_tv -> {
                // Feedback is shown only when activity is non-null. Otherwise the click is ignored and
                // the dialog stays open.
                val activityCxt = activity
                if (activityCxt != null) {
                    logReviewEvent("send_feedback")
                    // The feedback dialog gets its type only through its arguments, under
                    // key_feedback_type.
                    val args = Bundle()
                    args.putInt("key_feedback_type", 5)
                    val feedbackDialogFragment = FeedbackDialog().apply {
                        arguments = args
                    }
                    feedbackDialogFragment.show(activityCxt.supportFragmentManager, "feedback dialog")
                    // This dialog is dismissed only after the feedback dialog has been shown, so
                    // one replaces the other.
                    dialog?.dismiss()
                }
            }

            R.id.open_store_to_rate_btn -> {
                logReviewEvent("open_store_to_rate")
                rateOnStore()
            }

            R.id.close_btn -> {
                logReviewEvent("close")
                dialog?.dismiss()
            }
        }
    }

    private fun rateOnStore() {
        // The prompt is dismissed first, so it is gone whichever store screen opens.
        dialog?.dismiss()
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.example.app")
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // The store app's scheme is tried first. If no app handles it, the exception goes to
        // Crashlytics and the same listing opens through the web address instead.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }

        // This flag is written only after a store screen has been launched. It records that this
        // action was taken.
        preferenceManager.putBoolean(R.string.pref_clicked_ok_ask_for_review, true)
    }

    /**
     * Every action is logged under the single event view_review_prompt, and the action parameter
     * tells them apart.
     */
    private fun logReviewEvent(action: String) {
        val bundle = Bundle()
        bundle.putString("action", action)
        firebaseAnalytics.logEvent("view_review_prompt", bundle)
    }

    /**
     * Throws IllegalStateException when activity is null, because the dialog cannot be built then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // The layout is inflated with no parent and is not attached, because the builder's
            // setView attaches the root later.
            binding = DataBindingUtil.inflate(
                /* inflater = */ requireActivity().layoutInflater,
                /* layoutId = */ R.layout.dialog_ask_for_review,
                /* parent = */ null,
                /* attachToRoot = */ false,
            )
            binding.apply {
                ivShareFacebook.setOnClickListener(clickListener)
                tvShareInstagram.setOnClickListener(clickListener)
                tvShareFacebook.setOnClickListener(clickListener)
                // The message string is formatted with the app name as its only argument.
                val role = getString(R.string.app_name)
                tvShareTiktok.text = getString(R.string.dialog_rate_msg, role)
                // The listener waits for layout so that on-screen positions and sizes are real. It
                // removes itself at the end of its first call, so the animation runs only once.
                ivShareInstagram.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val moveLocation1 = IntArray(2)
                        ivShareTiktok.getLocationOnScreen(moveLocation1)
                        // The target is a quarter of the way into ivShareTiktok. For example, at
                        // (100, 200) with size 80×40, the target is (120, 210).
                        val newX1 = moveLocation1[0] + ivShareTiktok.width / 4
                        val newY1 = moveLocation1[1] + ivShareTiktok.height / 4

                        val location = IntArray(2)
                        ivShareInstagram.getLocationOnScreen(location)

                        // TranslateAnimation takes offsets, not positions. With ivShareInstagram
                        // at (50, 300), the move above is (70, -90) over 500 ms.
                        val translateAnimation1 = TranslateAnimation(
                            0f, (newX1 - location[0]).toFloat(), 0f, (newY1 - location[1]).toFloat()
                        )
                        translateAnimation1.duration = 500
                        translateAnimation1.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {}
                            override fun onAnimationEnd(p0: Animation?) {
                                // When the first move ends, five image views switch to the filled
                                // star before the return trip starts.
                                ivShareMore.setImageResource(R.drawable.ic_star_filled)
                                ivClose.setImageResource(R.drawable.ic_star_filled)
                                ivCopyLink.setImageResource(R.drawable.ic_star_filled)
                                ivShareYoutube.setImageResource(R.drawable.ic_star_filled)
                                ivShareTiktok.setImageResource(R.drawable.ic_star_filled)

                                // Di chuyển ivShareInstagram quay trở lại vị trí ban đầu
                                val translateAnimation2 = TranslateAnimation(
                                    (newX1 - location[0]).toFloat(), 0f, (newY1 - location[1]).toFloat(), 0f
                                )
                                translateAnimation2.duration = 500
                                translateAnimation2.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(p0: Animation?) {}
                                    override fun onAnimationEnd(p0: Animation?) {
                                        // Once it is back at its start, ivShareInstagram is set to
                                        // GONE, so it no longer takes layout space.
                                        ivShareInstagram.visibility = View.GONE
                                    }

                                    override fun onAnimationRepeat(p0: Animation?) {}
                                })
                                ivShareInstagram.startAnimation(translateAnimation2)
                            }

                            override fun onAnimationRepeat(p0: Animation?) {}
                        })
                        ivShareInstagram.startAnimation(translateAnimation1)
                        ivShareInstagram.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                })
            }
            // The dialog uses the TransparentDialogTheme style, with the bound layout as its whole
            // content.
            val builder = AlertDialog.Builder(activity, R.style.TransparentDialogTheme)
            builder.setView(binding.root)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so preferenceManager and firebaseAnalytics are set
        // before any click reaches logReviewEvent or rateOnStore.
        f2bRecorderApp.getAppComponent().onRateDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Window attributes are changed in onStart, after the dialog's window exists. If the
        // dialog or window is null, every step here does nothing.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // The width is a fixed dimension and the height follows the content. Assigning the
        // attributes back to the window applies them.
        params?.width = resources.getDimensionPixelSize(R.dimen.dialog_min_width)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        val window: Window? = dialog?.window
        window?.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
