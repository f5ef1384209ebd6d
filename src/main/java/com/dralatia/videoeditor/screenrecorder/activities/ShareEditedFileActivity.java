package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

/**
 * The share screen for an edited file. The graph injects no members into it.
 */
public class ShareEditedFileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onShareEdited(this);
        super.onCreate(savedInstanceState);
    }
}
