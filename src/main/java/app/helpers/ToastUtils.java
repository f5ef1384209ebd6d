/*
 * Shows toasts built from string resources or plain text. Most methods catch Exception and log it
 * to Timber and Crashlytics. The private synchronized helpers are static, so they share one lock
 * on the class and only one of them runs at a time. showToastOnMainThread instead posts the work
 * to the main looper, where it uses the context of the application instance.
 */
package app.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class ToastUtils {

    /**
     * Called only from the task that postToastOnMainThread posts, so it runs on the main thread
     * and needs no Context from the caller.
     */
    private static void showAppToast(int messageResId, String arg, int duration) {
        f2bRecorderApp app = f2bRecorderApp.getInstance();
        Context appContext = app.getApplicationContext();
        showFormattedToastSync(appContext, messageResId, arg, duration);
    }

    public static void showToast(Context context, int messageResId) {
        try {
            showFormattedToastSync(context, messageResId, "", Toast.LENGTH_LONG);
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static void showToastWithDuration(Context context, int messageResId, int duration) {
        try {
            showFormattedToastSync(context, messageResId, "", duration);
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showFormattedToast(Context context, int messageResId, String arg) {
        try {
            showFormattedToastSync(context, messageResId, arg, Toast.LENGTH_LONG);
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A null context shows nothing. The resource is formatted with arg as its only argument, so
     * "%1$s" receives arg and a resource without placeholders ignores it.
     */
    private static synchronized void showFormattedToastSync(Context context, int messageResId, String arg, int duration) {
        if (context != null) {
            try {
                Toast.makeText(context, context.getString(messageResId, arg), duration).show();
            } catch (Exception e) {
                Timber.e(e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public static void showTextToast(Context context, String text) {
        try {
            showTextToastSync(context, text, Toast.LENGTH_LONG);
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Unlike showFormattedToastSync, this method has no null check on context, and any exception
     * from makeText is logged here.
     */
    private static synchronized void showTextToastSync(Context context, String text, int duration) {
        try {
            Toast.makeText(context, text, duration).show();
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static synchronized void postToastOnMainThread(int messageResId, String arg, int duration) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            // The lock is released as soon as the task is posted. The toast is shown later,
            // outside this method, so failures at that point are handled in showFormattedToastSync
            // rather than here.
            handler.post(() -> showAppToast(messageResId, arg, duration));
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same as showToast but with Toast.LENGTH_SHORT, passed through showToastWithDuration.
     */
    public static void showShortToast(Context context, int messageResId) {
        try {
            showToastWithDuration(context, messageResId, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showToastOnMainThread(int messageResId) {
        postToastOnMainThread(messageResId, "", Toast.LENGTH_LONG);
    }
}
