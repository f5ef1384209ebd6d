package filepicker;

import preferences.PreferenceManager;

public final class FilePickerBinder {
	/** The fragment that asked for injection; the graph's injector sets its preferences. */
	final BaseFilePickerFragment fragment;

	public FilePickerBinder(BaseFilePickerFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 设置偏好
	 *
	 * @param fragment:  被绑定的片段
	 * @param preferences: 将设置注入片段
	 */
	public static void setPreferences(BaseFilePickerFragment fragment, PreferenceManager preferences) {
		// This must be set before initViews or d1 run, because both dereference preferences.
		fragment.preferences = preferences;
	}
}
