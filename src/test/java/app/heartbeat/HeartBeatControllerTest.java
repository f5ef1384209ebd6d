/*
 * Runs HeartBeatController under Robolectric with a direct executor, so every returned Task has
 * already finished by the time it is read. The controller stores its beats in a HeartBeatStorage
 * named "app" and takes its user agent from a fixed "app/1.0" provider. A flush records the
 * current day's beat, and getHeartBeatHeader returns the stored beats as URL-safe base64 of
 * gzipped JSON. The decode helper reverses that encoding.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private HeartBeatController controller(Set<HeartBeatObserver> observers) {
        // The storage is built on demand through a supplier, and Runnable::run runs each
        // background step on the calling thread. The nested lambda is a provider whose value is
        // itself a provider of the agent string.
        return new HeartBeatController(() -> new HeartBeatStorage(context, "app"), observers, Runnable::run,
                () -> () -> "app/1.0", context);
    }

    /** The result of a task that the direct executor has already run. */
    private static <T> T result(Task<T> task) {
        // Fails with a clear assertion if a task ever ran asynchronously, instead of reading the
        // result of an unfinished task.
        assertEquals(true, task.isComplete());
        return task.getResult();
    }

    private static JSONObject decode(String header) throws Exception {
        // These flags match the header's encoding: URL-safe alphabet, no padding and no line
        // breaks.
        byte[] zipped = Base64.decode(header, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            in.transferTo(json);
        }
        // The gunzipped bytes are parsed as UTF-8 JSON.
        return new JSONObject(json.toString("UTF-8"));
    }

    @Test
    public void aFlushedHeartBeatIsSentOnceInTheHeader() throws Exception {
        HeartBeatController controller = controller(Collections.singleton(new HeartBeatObserver() { }));
        result(controller.flushHeartBeatsAsync());

        JSONObject header = decode(result(controller.getHeartBeatHeader()));
        assertEquals("2", header.getString("version"));
        JSONArray beats = header.getJSONArray("heartbeats");
        assertEquals(1, beats.length());
        assertEquals("app/1.0", beats.getJSONObject(0).getString("agent"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Beats are dated by UTC calendar day in yyyy-MM-dd form.
        assertEquals(day.format(new Date()), beats.getJSONObject(0).getJSONArray("dates").getString(0));

        // Reading the header consumes the stored beats, so a second read straight after finds an
        // empty list.
        assertEquals(0, decode(result(controller.getHeartBeatHeader())).getJSONArray("heartbeats").length());
    }

    @Test
    public void withoutObserversOrWhileLockedNothingIsStoredOrSent() throws Exception {
        // With no observers the flush stores nothing, so a second controller over the same "app"
        // storage sees an empty heartbeats array.
        result(controller(Collections.emptySet()).flushHeartBeatsAsync());
        HeartBeatController observed = controller(Collections.singleton(new HeartBeatObserver() { }));
        assertEquals(0, decode(result(observed.getHeartBeatHeader())).getJSONArray("heartbeats").length());

        // Once the user is marked locked, the header becomes an empty string rather than an
        // encoded empty list.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        result(observed.flushHeartBeatsAsync());
        assertEquals("", result(observed.getHeartBeatHeader()));
    }
}
