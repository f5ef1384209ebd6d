package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Intents to the system's notification settings.
 */
final class NotificationIntents {

    /** The app's notification settings page. */
    static Intent notificationSettings(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }

    private NotificationIntents() {
    }
}
