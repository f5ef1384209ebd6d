package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The heartbeats not yet sent, in the preferences file of one persistence key: for each user agent
 * the days (UTC, yyyy-MM-dd) on which it was used.
 */
class HeartBeatStorage {
    private final SharedPreferences preferences;

    HeartBeatStorage(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("heartbeat-storage-" + persistenceKey, Context.MODE_PRIVATE);
    }

    /** Adds the day of millis to the days of userAgent. */
    void storeHeartBeat(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String day = format.format(new Date(millis));
        Set<String> days = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
        days.add(day);
        preferences.edit().putStringSet(userAgent, days).apply();
    }

    List<HeartBeatResult> getHeartBeatResults() {
        List<HeartBeatResult> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            List<String> days = new ArrayList<>();
            for (Object day : (Set<?>) entry.getValue()) {
                days.add((String) day);
            }
            Collections.sort(days);
            results.add(new HeartBeatResultImpl(entry.getKey(), days));
        }
        return results;
    }

    /** Forgets the stored days, once a header has carried them. */
    void deleteOldRecords() {
        preferences.edit().clear().apply();
    }
}
