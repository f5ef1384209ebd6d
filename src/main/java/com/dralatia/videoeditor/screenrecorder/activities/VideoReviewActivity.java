/*
 * Shows the result of a recording. A saving spinner stays until the RecordingController's state
 * LiveData reports success or failure. Then the screen shows either a thumbnail with view, share,
 * delete and edit actions, or an error message with a report button. It extends AdBaseActivity, so
 * a native ad may appear in the same layout. onCreate injects dependencies, sets the layout before
 * super.onCreate so the ad views can be found, then observes the recording state. Deletes use
 * request code 2022. onDeleteResult handles the outcome, whether it comes through the listener
 * given to MediaUtils or through onActivityResult.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils;
import com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivity;

import java.util.Collections;

import app.helpers.AppUtils;
import app.helpers.ToastUtils;
import preferences.PreferenceManager;

public class VideoReviewActivity extends AdBaseActivity implements View.OnClickListener, MediaUtils.DeleteResultListener {

    /**
     * Passed to the error report; it can be set through VideoReviewInjector.setReviewInfo.
     */
    PreferenceManager reviewInfo;
    /**
     * Must be non-null by the end of onCreate, where its state LiveData is observed.
     */
    RecordingController recordingController;
    private Uri videoUri;
    private View deleteView;

    // State 2: the recording has been saved, state 1: saving failed
    private void onRecordingStateChanged(Integer recordingState) {
        // The saved layout appears only when an output Uri exists. State 2 with a null Uri, or any
        // state other than 1 and 2, leaves the spinner showing.
        if (recordingState == 2 && recordingController.getOutputUri() != null) {
            videoUri = recordingController.getOutputUri();
            // Glide loads a still of the video at videoUri as the center-cropped thumbnail.
            ImageView thumb = findViewById(R.id.iv_thumb);
            ((RequestBuilder) Glide.with(this)
                    .load(videoUri)
                    .centerCrop())
                    .into(thumb);
            findViewById(R.id.pb_saving).setVisibility(View.GONE);
            findViewById(R.id.iv_play).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_action).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_review_title)).setText(R.string.toast_video_saved);
            // The action listeners are attached only here, after videoUri is set, so view, share,
            // delete and edit are not wired while the Uri is still unknown.
            findViewById(R.id.fm_view_result).setOnClickListener(this);
            findViewById(R.id.iv_share).setOnClickListener(this);
            deleteView = findViewById(R.id.iv_delete);
            deleteView.setOnClickListener(this);
            findViewById(R.id.iv_edit).setOnClickListener(this);
        } else if (recordingState == 1) {
            // On failure the spinner is replaced by the error text and a report button wired to
            // this click handler.
            findViewById(R.id.pb_saving).setVisibility(View.GONE);
            findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
            Button reportErrorBtn = findViewById(R.id.report_error_btn);
            reportErrorBtn.setVisibility(View.VISIBLE);
            reportErrorBtn.setOnClickListener(this);
            ((TextView) findViewById(R.id.tv_review_title)).setText(R.string.error);
        }
    }

    private void openEditor() {
        // Hands the saved video's Uri to EditVideoActivity as intent data; the caller finishes
        // this screen right after.
        Intent intent = new Intent(this, EditVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(videoUri);
        startActivity(intent);
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        // On success it broadcasts "grant_permission_storage", picks the trash or the deleted
        // toast from MediaUtils.shouldMoveToTrash, and closes the screen. On failure it only shows
        // a toast and keeps the screen open.
        if (isSuccess) {
            sendBroadcast(new Intent("grant_permission_storage"));
            ToastUtils.showToast(this, MediaUtils.shouldMoveToTrash(VideoReviewActivity.this) ?
                    R.string.toast_video_have_been_moved_to_trash : R.string.toast_video_have_been_deleted);
            finish();
        } else {
            ToastUtils.showToast(this, R.string.toast_video_was_not_deleted);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2022 is the request code both delete calls in onClick use. Any result other than
        // RESULT_OK, a cancel included, counts as failure.
        if (requestCode == 2022) {
            onDeleteResult(resultCode == RESULT_OK);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.fm_view_result) {
            // Opening the video in a viewer also closes this screen.
            MediaUtils.openVideo(this, videoUri, 1);
            finish();
        } else if (viewId == R.id.iv_share) {
            MediaUtils.shareVideo(this, videoUri, "video/*");
        } else if (viewId == R.id.iv_delete) {
            // API 30 (R) and later use the scoped delete request. Older versions delete through
            // the legacy path with a one-element list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MediaUtils.requestDeleteScoped(this, videoUri, this, 2022);
            } else {
                MediaUtils.requestDeleteLegacy(this, Collections.singletonList(videoUri), this, 2022);
            }
        } else if (viewId == R.id.iv_edit) {
            openEditor();
            finish();
        } else if (viewId == R.id.iv_close) {
            finish();
        } else if (viewId == R.id.report_error_btn) {
            // Sends an error report built with reviewInfo.
            AppUtils.sendErrorReport(this, reviewInfo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first; recordingController, observed below, must be set by then.
        f2bRecorderApp.getAppComponent().onVideoReview(this);
        // The layout is set before super.onCreate because AdBaseActivity.onCreate looks up the ad
        // container views in it.
        setContentView(R.layout.activity_video_review);
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // The observer is tied to this activity's lifecycle, so state updates reach
        // onRecordingStateChanged only while the screen is at least started, and stop once it is
        // destroyed.
        recordingController.getStateLiveData().observe(this, this::onRecordingStateChanged);
    }
}
