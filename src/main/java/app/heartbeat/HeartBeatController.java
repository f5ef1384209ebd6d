/*
 * Records usage heartbeats and turns them into a compressed header string, registered as a
 * Firebase component that provides HeartBeatProvider and HeartBeatFlusher. flushHeartBeatsAsync
 * stores the current time and user agent through HeartBeatStorage on the background executor.
 * getHeartBeatHeader reads every stored result, deletes old records, and returns the results as
 * GZIP-compressed JSON in Base64. Both storage paths synchronize on this controller, so a store
 * cannot interleave with a header build; while the user is locked, neither path touches storage.
 */
package app.heartbeat;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartBeatController implements HeartBeatProvider, HeartBeatFlusher {

    /**
     * Each get() builds a new HeartBeatStorage from the context and the FirebaseApp persistence
     * key.
     */
    private final Provider<HeartBeatStorage> storageProvider;

    /**
     * Only its size is used: with no observers, flushHeartBeatsAsync records nothing.
     */
    private final Set<HeartBeatObserver> observers;

    private final Executor backgroundExecutor;

    private final Provider<UserAgentPublisher> userAgentProvider;

    private final Context applicationContext;

    private static HeartBeatStorage createStorage(Context context, String str) {
        return new HeartBeatStorage(context, str);
    }

    /**
     * Runs on the background executor and produces JSON shaped like
     * {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}. An empty store still yields a
     * header with an empty heartbeats array.
     */
    private String buildHeartBeatHeader() throws IOException, JSONException {
        synchronized (this) {
            HeartBeatStorage storage = this.storageProvider.get();
            List<HeartBeatResult> results = storage.getHeartBeatResults();
            // Deletion happens after the read and under the same lock that storeHeartBeat takes.
            storage.deleteOldRecords();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < results.size(); i++) {
                HeartBeatResult result = results.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", result.getUserAgent());
                jSONObject.put("dates", new JSONArray(result.getUsedDates()));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // GZIP-compressed JSON, encoded as URL-safe Base64 without padding or line wraps
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
            }
            // Read only after both streams have closed, because the final encoded bytes are
            // written during close.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    /**
     * Returns Void so it can serve as the Callable body for Tasks.call.
     */
    private Void storeHeartBeat() {
        synchronized (this) {
            this.storageProvider.get().storeHeartBeat(System.currentTimeMillis(), this.userAgentProvider.get().getUserAgent());
        }
        return null;
    }

    @Override
    public Task<String> getHeartBeatHeader() {
        // Returns an empty header without touching storage while the user is locked.
        if (!UserManagerCompat.isUserUnlocked(this.applicationContext)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.backgroundExecutor, () -> buildHeartBeatHeader());
    }

    public static Component<HeartBeatController> create() {
        final Qualified<Executor> qualifiedExecutor = Qualified.qualified(Background.class, Executor.class);
        // Registers under the class and both interfaces. The executor dependency is qualified by
        // Background, so the background executor is the one injected.
        return Component.builder(HeartBeatController.class, HeartBeatProvider.class, HeartBeatFlusher.class).add(Dependency.required(Context.class)).add(Dependency.required(FirebaseApp.class)).add(Dependency.setOf(HeartBeatObserver.class)).add(Dependency.requiredProvider(UserAgentPublisher.class)).add(Dependency.required(qualifiedExecutor)).factory(container -> createController(qualifiedExecutor, container)).build();
    }

    private static HeartBeatController createController(Qualified<Executor> qualified, ComponentContainer container) {
        return new HeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatObserver.class), container.getProvider(UserAgentPublisher.class), container.get(qualified));
    }

    public Task<Void> flushHeartBeatsAsync() {
        if (this.observers.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.applicationContext)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.backgroundExecutor, () -> storeHeartBeat());
    }

    private HeartBeatController(Context context, String str, Set<HeartBeatObserver> set, Provider<UserAgentPublisher> provider, Executor executor) {
        this(() -> createStorage(context, str), set, executor, provider, context);
    }

    /**
     * Takes the storage provider directly; the private constructor routes through here with a
     * provider that creates storage on demand.
     */
    HeartBeatController(Provider<HeartBeatStorage> storageProvider, Set<HeartBeatObserver> set, Executor executor, Provider<UserAgentPublisher> provider, Context context) {
        this.storageProvider = storageProvider;
        this.observers = set;
        this.backgroundExecutor = executor;
        this.userAgentProvider = provider;
        this.applicationContext = context;
    }
}
