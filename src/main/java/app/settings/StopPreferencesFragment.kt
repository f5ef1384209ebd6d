/*
 * Shows the stop-condition settings (screen off, shake, time limit) and keeps the time-limit field
 * in step with its toggle. After injection in onAttach, onCreatePreferences inflates the XML and
 * hooks this fragment as change listener on the three toggles. It then sets the field's enabled
 * state and summary and installs a numeric filter on its editor. While the view exists, the
 * fragment also listens to the shared preferences and refreshes the summary and enabled state when
 * either time-limit key changes. onPreferenceChange vetoes edits to the three toggles during a
 * recording.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.helpers.ToastUtils
import logging.AppLogger
import preferences.PreferenceManager
import app.ui.RecordingState
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class StopPreferencesFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set by the app component in onAttach; being lateinit, any read before injection throws.
     */
    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onAttach(context: Context) {
        // The graph sets preferenceManager before onCreatePreferences reads it.
        f2bRecorderApp.getAppComponent().onStopPreferences(this)
        super.onAttach(context)
    }

    /**
     * Acts only for the time-limit value key; any other id leaves the summary alone. With the
     * toggle on and "300" stored, the summary reads "300 sec"; with the toggle off, it shows the
     * default summary string. The !! requires the preference to be in the inflated hierarchy.
     */
    private fun updateTimeLimitSummary(keyId: Int) {
        val key = getString(keyId)
        if (keyId == R.string.pref_time_limit_value) {
            val summary = if (preferenceManager.getBoolean(R.string.pref_stop_on_time_limit, false)) {
                // With no stored value, or an empty one, shows the default of 600 seconds.
                preferenceManager.getString(R.string.pref_time_limit_value, null).orEmpty().ifEmpty { "600" } + " sec"
            } else {
                getString(R.string.stop_on_time_limit_default_summary)
            }
            findPreference<Preference>(key)!!.summary = summary
        }
    }

    /**
     * Greys out the duration field while the stop-on-time-limit toggle is off; if the field is
     * absent, nothing happens.
     */
    private fun updateTimeLimitEnabled() {
        val enabled = preferenceManager.getBoolean(R.string.pref_stop_on_time_limit, false)
        val durationPref = findPreference<Preference>(getString(R.string.pref_time_limit_value))

        if (durationPref != null) {
            durationPref.isEnabled = enabled
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        f2bRecorderApp.getInstance().registerPreferenceChangeListener(this)
        // Must run before the findPreference calls below, which return null for keys not yet in
        // the hierarchy.
        addPreferencesFromResource(R.xml.stop_preferences)

        updateTimeLimitEnabled()

        val screenOffPreference = findPreference<Preference>(getString(R.string.pref_stop_on_screen_off))
        if (screenOffPreference != null) {
            screenOffPreference.onPreferenceChangeListener = this
        }

        val shakePreference = findPreference<Preference>(getString(R.string.pref_stop_on_shake))
        if (shakePreference != null) {
            shakePreference.onPreferenceChangeListener = this
        }

        val stopOnTimeLimitPreference = findPreference<Preference>(getString(R.string.pref_stop_on_time_limit))
        if (stopOnTimeLimitPreference != null) {
            stopOnTimeLimitPreference.onPreferenceChangeListener = this
        }

        updateTimeLimitSummary(R.string.pref_stop_on_time_limit)
        updateTimeLimitSummary(R.string.pref_time_limit_value)

        val stopOnLimitPreference = findPreference<EditTextPreference>(getString(R.string.pref_time_limit_value))
        if (stopOnLimitPreference != null) {
            // Runs each time the dialog binds its EditText, so every fresh editor gets the filter.
            stopOnLimitPreference.setOnBindEditTextListener { editText: EditText? ->
                applyNumericInputFilter(editText!!)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)!!
        v.setBackgroundColor(Color.WHITE)
        // Registered together with the view and unregistered in onDestroyView; the refresh that
        // follows picks up changes made while no view was listening.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        updateTimeLimitSummary(R.string.pref_time_limit_value)
        updateTimeLimitEnabled()
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Callbacks can arrive after detachment, when getString would throw for lack of a context.
        if (!isAdded) return
        try {
            if (getString(R.string.pref_stop_on_time_limit) == key) {
                updateTimeLimitSummary(R.string.pref_time_limit_value)
                updateTimeLimitEnabled()
            } else if (key == getString(R.string.pref_time_limit_value)) {
                updateTimeLimitSummary(R.string.pref_time_limit_value)
            }
        } catch (e: Exception) {
            // Failures are logged and reported but not rethrown, so the caller that changed the
            // preference is not interrupted.
            AppLogger.d(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returning false rejects newValue and leaves the stored value unchanged; true lets it be
     * saved.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val key: String = preference.key

        // Skip Facebook SDK internal preferences
        if ("com.facebook.appevents.SessionInfo.sessionEndTime" == key) return true

        // Check if this is a preference we care about
        val isOurPreference = getString(R.string.pref_stop_on_time_limit) == key ||
                getString(R.string.pref_stop_on_screen_off) == key ||
                getString(R.string.pref_stop_on_shake) == key

        if (!isOurPreference) return true

        // Block changes during recording
        if (RecordingState.isRecording()) {
            // While a recording runs, toggling any of the three shows a toast and keeps the old
            // value.
            ToastUtils.showShortToast(context, R.string.toast_change_preference_during_recording)
            return false
        }

        return true
    }

    companion object {
        // Static utility functions
        private fun applyNumericInputFilter(editText: EditText) {
            val timeLimitInputFilter: InputFilter = InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                this.filterTimeLimitInput(source, start, end, dest, dstart, dend)
            }

            // Assignment replaces the whole filter array, so this filter is the only one on the
            // field.
            editText.filters = arrayOf(timeLimitInputFilter)
            // Digit keyboard without sign or decimal point, so only non-negative whole numbers can
            // be typed.
            editText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Accepts only time limits from 1 to 7200 seconds
        private fun filterTimeLimitInput(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            try {
                // The new text replaces the edited range of the current text, e.g. "72" + "0" gives
                // 720, accepted; "720" + "1" gives 7201, rejected.
                val current = dest?.toString().orEmpty()
                val timeString = current.substring(0, dstart) + (source?.subSequence(start, end) ?: "") + current.substring(dend)
                // An empty result, or digits beyond the Int range, throws NumberFormatException
                // and falls through to rejection.
                val timeLimit = timeString.toInt()
                if (1 <= timeLimit && timeLimit <= 60 * 60 * 2) {
                    return null
                }
            } catch (e: NumberFormatException) {
                AppLogger.d(e)
            }
            return ""
        }
    }
}
