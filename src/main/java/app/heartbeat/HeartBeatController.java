package app.heartbeat;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import ba.b0_2;
import ba.c_2;
import ba.e_2;
import ba.r_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ya.b_2;

/**
 * Builds heartbeat headers and records heartbeats. Every storage access locks on this instance, so
 * header building and storing never overlap.
 */
public class HeartBeatController implements HeartBeatProvider, HeartBeatFlusher {

    private final b_2<HeartBeatStorage> storageProvider;

    private final Set<HeartBeatObserver> observers;

    private final Executor backgroundExecutor;

    private final b_2<eb.i_2> userAgentProvider;

    private final Context applicationContext;

    private static HeartBeatStorage createStorage(Context context, String str) {
        return new HeartBeatStorage(context, str);
    }

    /**
     * All results are read before old records are pruned, and the header is built from that
     * earlier read.
     */
    private String buildHeartBeatHeader() throws IOException, JSONException {
        synchronized (this) {
            HeartBeatStorage storage = this.storageProvider.get();
            List<HeartBeatResult> results = storage.getHeartBeatResults();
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
            // Resulting JSON shape:
            // {"heartbeats":[{"agent":"ua","dates":["d1","d2"]}],"version":"2"}.
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // GZIP-compressed JSON, encoded as URL-safe Base64 without padding or line wraps
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                // Resources close in reverse order: gzip first writes its trailer, then base64
                // flushes its last characters. The buffer is read only after both have closed.
                gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
            }
            // Base64 output is ASCII, so decoding the bytes as UTF-8 loses nothing.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    private Void storeHeartBeat() {
        synchronized (this) {
            this.storageProvider.get().deleteHeartBeats(System.currentTimeMillis(), this.userAgentProvider.get().a());
        }
        return null;
    }

    @Override
    public k8.h_2<String> getHeartBeatHeader() {
        // Before the user unlocks, storage is never opened and an empty header is returned.
        if (!UserManagerCompat.isUserUnlocked(this.applicationContext)) {
            return k8.k_2.e("");
        }
        return k8.k_2.c(this.backgroundExecutor, () -> buildHeartBeatHeader());
    }

    public static c_2<HeartBeatController> create() {
        // The same qualified key is declared as a dependency here and used in createController to
        // fetch the executor.
        final b0_2 qualifiedExecutor = b0_2.a(aa.a_2.class, Executor.class);
        return c_2.f(HeartBeatController.class, HeartBeatProvider.class, HeartBeatFlusher.class).b(r_2.j(Context.class)).b(r_2.j(com.google.firebase.e_2.class)).b(r_2.m(HeartBeatObserver.class)).b(r_2.l(eb.i_2.class)).b(r_2.i(qualifiedExecutor)).e(container -> createController(qualifiedExecutor, container)).c();
    }

    private static HeartBeatController createController(b0_2 qualified, e_2 container) {
        return new HeartBeatController(container.a(Context.class), container.a(com.google.firebase.e_2.class).o(), container.c(HeartBeatObserver.class), container.b(eb.i_2.class), (Executor) container.g(qualified));
    }

    public k8.h_2<Void> flushHeartBeatsAsync() {
        // With no observers registered, nothing is stored and the result completes with null.
        if (this.observers.size() <= 0) {
            return k8.k_2.e(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.applicationContext)) {
            return k8.k_2.e(null);
        }
        return k8.k_2.c(this.backgroundExecutor, () -> storeHeartBeat());
    }

    private HeartBeatController(Context context, String str, Set<HeartBeatObserver> set, b_2<eb.i_2> provider, Executor executor) {
        // Each storageProvider.get() runs this lambda, so every call builds a new HeartBeatStorage
        // from context and str.
        this(() -> createStorage(context, str), set, executor, provider, context);
    }

    /**
     * Package-private, so a storage provider can be supplied directly instead of being built from
     * a context.
     */
    HeartBeatController(b_2<HeartBeatStorage> storageProvider, Set<HeartBeatObserver> set, Executor executor, b_2<eb.i_2> provider, Context context) {
        this.storageProvider = storageProvider;
        this.observers = set;
        this.backgroundExecutor = executor;
        this.userAgentProvider = provider;
        this.applicationContext = context;
    }
}
