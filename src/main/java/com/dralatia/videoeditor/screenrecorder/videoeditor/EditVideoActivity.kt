/*
 * Edits the video named by the launching intent's uri, once media permissions are granted.
 * onCreate registers the export result listener and asks for permissions, and a grant with
 * shouldCheckAgain set runs loadVideo, which builds the EditorViewModel, binds the layout and
 * watches exporting. When exporting is true, showExport starts the ExportViewModel's export and
 * shows ExportFragment, whose result returns through the fragment result listener to
 * onExportFinished. A rewarded ad is loaded only when AppViewUtils.isSupported is false, and a
 * granted reward is written to the view model's rewardGranted.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import ads.RewardedAdsManager
import base.BaseActivity
import app.ui.binding.EditVideoActivityBinding
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.ExportViewModel
import app.helpers.AppUtils
import app.permissions.PermissionCallback
import utils.AppViewUtils
import app.helpers.MediaPermissions

class EditVideoActivity : BaseActivity(), RewardedAdsManager.RewardedListener {

    private var viewModel: EditorViewModel? = null
    private var rewardedAd: RewardedAdsManager? = null

    private fun setupViews(binding: EditVideoActivityBinding) {
        setSupportActionBar(binding.toolbar2)

        binding.typeSettingLayout.setOnClickListener { showOutputSettings() }

        binding.saveButton.setOnClickListener { viewModel?.save() }
    }

    private fun loadVideo() {
        val data = intent.data
        if (data != null) {
            val video = AppUtils.videoItemFromUri(this, data)
            // A uri that cannot be read as a video leaves nothing to edit.
            if (video == null) finish()
            // finish() does not return, so this let is what keeps a null video from reaching the
            // view model.
            video?.let {
                viewModel = ViewModelProvider(this).get(EditorViewModel::class.java).also { vm ->
                    vm.setVideo(it)
                }
                EditVideoActivityBinding.inflate(LayoutInflater.from(this)).apply {
                    setContentView(root)
                    setupViews(this)
                    // Hands the same view model to the binding so the layout's expressions read
                    // its state.
                    viewModel = this@EditVideoActivity.viewModel
                    // Without a lifecycle owner, LiveData used in the layout would not refresh the
                    // views.
                    lifecycleOwner = this@EditVideoActivity

                    // Each true value triggers showExport, including a true value delivered again
                    // to a recreated activity.
                    this@EditVideoActivity.viewModel?.exporting?.observe(this@EditVideoActivity) { exporting ->
                        if (exporting) showExport()
                    }

                    // Ads are set up only when isSupported returns false; otherwise rewardedAd
                    // stays null and no ad is shown.
                    if (!AppViewUtils.isSupported(this@EditVideoActivity)) {
                        rewardedAd = RewardedAdsManager.getInstance().also { iad ->
                            iad.setListener(this@EditVideoActivity)
                            iad.loadAd("YOUR_AD_UNIT_ID")
                        }
                    }
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Runs the export of the edit behind the export screen, unless that screen is already up (as
     * after a restart), and shows the rewarded ad while it runs.
     */
    private fun showExport() {
        if (supportFragmentManager.findFragmentByTag(ExportFragment.TAG) != null) return
        val editor = viewModel ?: return
        ViewModelProvider(this).get(ExportViewModel::class.java).export(editor.exportRequest())
        ExportFragment().show(supportFragmentManager, ExportFragment.TAG)
        rewardedAd?.takeIf { it.isAdLoaded() }?.showAd(this)
    }

    private fun showOutputSettings() {
        OutputSettingsDialogFragment().show(supportFragmentManager, "outputSettings")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so an export result still reaches the view model after the
        // activity is recreated.
        supportFragmentManager.setFragmentResultListener(ExportFragment.RESULT_KEY, this) { _, result ->
            viewModel?.onExportFinished(result.getBoolean(ExportFragment.EXPORTED))
        }
        MediaPermissions.requestMediaPermissions(this, object: PermissionCallback {
            override fun onPermissionGranted(permissions: List<String>, shouldCheckAgain: Boolean) {
                // When shouldCheckAgain is false, nothing is loaded and the screen stays empty.
                if (shouldCheckAgain) {
                    loadVideo()
                }
            }

            override fun onPermissionDenied(permissions: List<String>, neverAskMore: Boolean) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        // The manager comes from getInstance, so it is swapped to a no-op listener to stop
        // callbacks from reaching this destroyed activity.
        rewardedAd?.setListener(object : RewardedAdsManager.RewardedListener {
            override fun onRewardGranted() {}
            override fun onAdFailed() {}
        })
        rewardedAd = null
        super.onDestroy()
    }

    override fun onRewardGranted() {
        viewModel?.rewardGranted?.setValue(true)
    }

    override fun onAdFailed() {
        // Reloads after a failure so a later export can still show an ad.
        rewardedAd?.loadAd("YOUR_AD_UNIT_ID")
    }
}
