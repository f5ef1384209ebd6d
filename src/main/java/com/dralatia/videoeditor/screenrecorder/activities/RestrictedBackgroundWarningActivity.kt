/*
 * Shows a warning screen about restricted background work and reports the user's choice to a
 * callback supplied by the caller. The companion's start method launches the activity and keeps
 * the callback in a shared static field. The settings and ignore buttons invoke it, and all three
 * buttons clear it before finishing, so it is used at most once.
 */
package com.dralatia.videoeditor.screenrecorder.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonBarBinding
import com.dralatia.videoeditor.screenrecorder.R

class RestrictedBackgroundWarningActivity :
    AppCompatActivity() {
    private lateinit var binding: ButtonBarBinding

    interface Callback {
        fun onSettings()

        fun ignore()
    }

    /**
     * Dismissing clears the callback without calling either of its methods, so the caller is not
     * notified.
     */
    private fun onDismissClicked(view: View) {
        pendingCallback = null

        finish()
    }

    private fun onSettingsClicked(view: View) {
        pendingCallback?.onSettings()

        pendingCallback = null

        // Opens the system app-details page for this package; NEW_TASK makes it start in its own
        // task.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${packageName}")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )

        finish()
    }

    private fun onIgnoreClicked(view: View) {
        pendingCallback?.ignore()

        pendingCallback = null

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_restricted_background_warning)

        // Touching outside the window finishes the activity, and no callback method runs in that
        // case.
        setFinishOnTouchOutside(true)

        binding.imageView3.setOnClickListener(::onDismissClicked)
        binding.btnAlert.setOnClickListener(::onSettingsClicked)
        binding.btnDecline.setOnClickListener(::onIgnoreClicked)
    }

    companion object {
        private var pendingCallback: Callback? = null

        fun start(context: Context, warningCallback: Callback) {
            context.startActivity(
                Intent(context, RestrictedBackgroundWarningActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )

            // Calling start again replaces any callback that was not yet consumed.
            pendingCallback = warningCallback
        }
    }
}
