package com.dralatia.videoeditor.screenrecorder;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;

import app.di.AppComponent;
import app.di.AppGraph;

import org.greenrobot.eventbus.EventBus;

/**
 * The application. It is reachable from code that has no context of its own through getInstance().
 */
public class f2bRecorderApp extends Application {

    /** The window type for overlays drawn over other apps, which changed in Android 8. */
    public static final int overlayWindowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            : WindowManager.LayoutParams.TYPE_PHONE;

    private static f2bRecorderApp instance;

    private AppGraph appComponent;

    public static f2bRecorderApp getInstance() {
        return instance;
    }

    /** The app's dependency graph, built once at start. */
    public static AppGraph getAppComponent() {
        return instance.appComponent;
    }

    /** The app-wide event bus that screens subscribe to. */
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = AppComponent.factory().create(this);
        app.helpers.RemoteConfigHelper.applyRemoteConfig(new preferences.PreferenceManager(this));
    }

    /** Tells the listener about every change to the app's preferences. */
    public void registerPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(listener);
    }
}
