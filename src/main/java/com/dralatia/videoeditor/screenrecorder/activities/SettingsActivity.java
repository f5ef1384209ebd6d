/*
 * Reads one page id from the intent, titles the screen for it and places the matching preference
 * fragment in the settings container; the up arrow acts as back.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dralatia.videoeditor.screenrecorder.R;

import app.settings.RecordSettingsFragment;
import app.settings.RecordingFragment;
import app.settings.ToolsFragment;

/**
 * Hosts one settings page, the one that the home drawer's item (EXTRA_PAGE) names: the video
 * settings, the recording settings or the tools.
 */
public class SettingsActivity extends AppCompatActivity {
    public static final String EXTRA_PAGE = "settings_page";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_preference_screen);
        // The page falls back to the record settings fragment and title when the extra is missing
        // or holds an id other than the recording-settings or tools item.
        int page = getIntent().getIntExtra(EXTRA_PAGE, R.id.nav_record_settings);
        setTitle(page == R.id.nav_recording_settings ? R.string.recording_settings
                : page == R.id.nav_tools ? R.string.tools_settings : R.string.record_settings);
        // On recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            Fragment fragment = page == R.id.nav_recording_settings ? new RecordingFragment()
                    : page == R.id.nav_tools ? new ToolsFragment() : new RecordSettingsFragment();
            // The code uses replace rather than add, so the container holds exactly one page.
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, fragment).commit();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it returns to the caller just as the
            // back key does.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
