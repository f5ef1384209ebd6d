/*
 * Add-text activity that only has the app component fill its fields in onCreate and sets no
 * layout.
 */
package com.dralatia.videoeditor.screenrecorder.activities.image_editor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import preferences.PreferenceManager;

/**
 * The image editor's add-text screen. AddTextFieldSetter sets preferenceManager.
 */
public class AddTextActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate, so restored fragments already see the field.
        f2bRecorderApp.getAppComponent().onAddText(this);
        super.onCreate(savedInstanceState);
    }
}
