/*
 * Shows one alert dialog over an otherwise empty activity and ties the activity's life to it: a
 * dismissal of any kind, by the OK button or by back, runs the listener that calls finish.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import preferences.PreferenceManager;

/**
 * An information dialog shown as an activity: the String extras "title" and "message", by default
 * the app's name and version. It closes with the dialog. InfoDialogActivityInjector sets
 * preferenceManager.
 */
public class InfoDialogActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so preferenceManager is set before the base class
        // restores any state.
        f2bRecorderApp.getAppComponent().onInfoDialog(this);
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        new AlertDialog.Builder(this)
                .setTitle(title != null ? title : getString(R.string.app_name))
                .setMessage(message != null ? message : getString(R.string.app_version, versionName()))
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    /**
     * Gives the installed version name for the default message. It falls back to an empty string
     * when the package info has no name or cannot be found, so the format argument is never null.
     */
    private String versionName() {
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
