/*
 * Shows the damaged file's name from the extra path and lets the user open a reference video
 * through the system document picker; a readable pick enables the repair button. Repair reads the
 * damaged file's length with MediaMetadataRetriever. A positive length is written to the
 * MediaStore row whose DATA column equals the path, and the status line shows the outcome.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import java.io.File;

import app.audio.VideoItem;
import app.helpers.AppUtils;
import preferences.PreferenceManager;

/**
 * The repair screen for a video whose length MediaStore could not read, started with the String
 * extra "file path". The user picks a good recording as the reference; repairing reads the video
 * again and, when it plays, gives MediaStore its length, so the gallery lists it as a video again.
 * VideoRepairInjector sets preferenceManager.
 */
public class VideoRepairActivity extends AppCompatActivity {
    /**
     * This is the request code that onActivityResult matches to the document picker.
     */
    private static final int REQUEST_REFERENCE = 1;

    PreferenceManager preferenceManager;

    private String filePath;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onVideoRepair(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_repair);
        setTitle(R.string.repair);
        filePath = getIntent().getStringExtra("file path");
        ((TextView) findViewById(R.id.tv_corrupted_video)).setText(new File(filePath).getName());
        statusText = findViewById(R.id.tv_status);
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream.
        findViewById(R.id.btn_change).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("video/*"), REQUEST_REFERENCE));
        findViewById(R.id.btn_repair).setOnClickListener(v -> repair());
    }

    /** The chosen reference video: its name and length, and repairing may start. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick or a result without a URI changes nothing.
        if (requestCode != REQUEST_REFERENCE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        VideoItem reference = AppUtils.videoItemFromUri(this, data.getData());
        TextView info = findViewById(R.id.tv_reference_video_info);
        if (reference == null) {
            info.setText(R.string.reference_video_unreadable);
        } else {
            info.setText(getString(R.string.reference_video_info, reference.getName(), AppUtils.formatDuration(reference.getDuration())));
        }
        // The button is enabled only for a readable reference, and disabled again when a later
        // pick cannot be read.
        findViewById(R.id.btn_repair).setEnabled(reference != null);
    }

    private void repair() {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a decimal string of milliseconds, so "65000" is 65 seconds;
            // no value gives 0.
            duration = length == null ? 0 : Long.parseLong(length);
        } catch (RuntimeException e) {
            // An unreadable file and an unparsable value both end as 0, which reports failure
            // below.
            duration = 0;
        } finally {
            try {
                // Release runs on every path, so a failed read does not leave the retriever open.
                retriever.release();
            } catch (Exception ignored) {
                // Nothing was opened.
            }
        }
        findViewById(R.id.layout_status).setVisibility(android.view.View.VISIBLE);
        // The status area is shown for both outcomes; a length of 0 or less writes nothing to
        // MediaStore.
        if (duration <= 0) {
            statusText.setText(R.string.repair_failed);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        // Finds the MediaStore row by its DATA column, which holds the file's path.
        getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                MediaStore.MediaColumns.DATA + "=?", new String[]{filePath});
        // After a successful write the button is disabled, so repair runs once per reference pick.
        statusText.setText(getString(R.string.repair_done, AppUtils.formatDuration(duration)));
        ((Button) findViewById(R.id.btn_repair)).setEnabled(false);
    }
}
