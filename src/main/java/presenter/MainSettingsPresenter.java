package presenter;

import android.content.Context;

import preferences.PreferenceManager;

/**
 * Presenter of the main settings; the graph sets its fields through MainSettingsPresenterInjector.
 */
public class MainSettingsPresenter {
    PreferenceManager preferenceManager;
    Context context;
}
