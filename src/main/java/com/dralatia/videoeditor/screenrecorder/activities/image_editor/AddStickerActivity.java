/*
 * Add-sticker activity that only has the app component fill its fields in onCreate and sets no
 * layout.
 */
package com.dralatia.videoeditor.screenrecorder.activities.image_editor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import preferences.PreferenceManager;

/**
 * The image editor's add-sticker screen. AddStickerFieldSetter sets preferenceManager.
 */
public class AddStickerActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so any fragments it restores already find the field set.
        f2bRecorderApp.getAppComponent().onAddSticker(this);
        super.onCreate(savedInstanceState);
    }
}
