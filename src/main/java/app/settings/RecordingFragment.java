/*
 * Inflates R.xml.recording_settings, fills the font row's and logo-size row's summaries from their
 * current values, and opens a dialog of its own for either row when the library asks to display
 * one. onAttach has the app component fill the fields. onDisplayPreferenceDialog picks a dialog by
 * the preference's type and shows at most one at a time under a shared tag.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.data.prefs.FontPreference;
import com.dralatia.videoeditor.screenrecorder.data.prefs.FontPreferenceDialog;
import com.dralatia.videoeditor.screenrecorder.data.prefs.LogoSizePreferenceDialog;
import com.dralatia.videoeditor.screenrecorder.data.prefs.SeekBarDialogPreference;
import com.dralatia.videoeditor.screenrecorder.engines.RecordingController;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import javax.inject.Inject;

import preferences.PreferenceManager;

/**
 * The recording settings page: the watermark's font and the logo's size, each picked in its own
 * dialog. The app graph injects it before super.onAttach, so the fields are set before onCreate.
 */
public class RecordingFragment extends PreferenceFragmentCompat {
    /**
     * Both dialogs use this one tag, so the lookup before showing finds either and stops a second
     * from opening over it.
     */
    private static final String DIALOG_TAG = "recording_settings_dialog";

    @Inject
    PreferenceManager preferenceManager;
    @Inject
    RecordingController recordingController;

    @Override
    public void onAttach(@NonNull Context context) {
        f2bRecorderApp.getAppComponent().onRecordingFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.recording_settings, rootKey);
        // The XML must declare both keys with these preference types; findPreference returns null
        // for a missing key and the assignment's cast fails for a wrong type.
        FontPreference font = findPreference(getString(R.string.pref_watermark_font_name));
        font.setSummary(font.getFontName());
        SeekBarDialogPreference logo = findPreference(getString(R.string.pref_logo_size));
        // The size is truncated to int for the summary's format argument.
        logo.setSummary(getString(R.string.logo_size_summary, (int) logo.getLogoSize()));
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        DialogFragment dialog = preference instanceof FontPreference ? FontPreferenceDialog.newInstance(preference.getKey())
                : preference instanceof SeekBarDialogPreference ? LogoSizePreferenceDialog.newInstance(preference.getKey())
                : null;
        if (dialog == null) {
            super.onDisplayPreferenceDialog(preference);
        } else if (getParentFragmentManager().findFragmentByTag(DIALOG_TAG) == null) {
            dialog.setTargetFragment(this, 0);
            dialog.show(getParentFragmentManager(), DIALOG_TAG);
        }
    }
}
