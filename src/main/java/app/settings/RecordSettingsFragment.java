package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.data.prefs.AdsPreference;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import javax.inject.Inject;

import media.MediaEncoder;
import media.MediaHelper;

import preferences.PreferenceManager;
import utils.AppViewUtils;

/**
 * The record (video output) settings page: resolution, bitrate, the storage volume, and the ads row
 * with its upgrade prompt. The app graph injects it before super.onAttach, so the fields are set
 * before onCreate.
 */
public class RecordSettingsFragment extends PreferenceFragmentCompat {
    /** The request code under which the ads row opens the upgrade screen. */
    static final int REQUEST_UPGRADE = 882;

    @Inject
    MediaEncoder mediaEncoder;
    @Inject
    MediaHelper mediaHelper;
    @Inject
    PreferenceManager preferenceManager;

    @Override
    public void onAttach(@NonNull Context context) {
        f2bRecorderApp.getAppComponent().onRecordSettings(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.record_settings, rootKey);
        AdsPreference ads = findPreference(getString(R.string.pref_ads_row));
        if (ads != null) {
            ads.setFragment(this);
        }
        showAdsRowUnlessBought();
    }

    /** Back from the upgrade screen: a purchase removes the ads row. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPGRADE) {
            showAdsRowUnlessBought();
        }
    }

    private void showAdsRowUnlessBought() {
        Preference ads = findPreference(getString(R.string.pref_ads_row));
        if (ads != null) {
            ads.setVisible(!AppViewUtils.isSupported(requireContext()));
        }
    }
}
