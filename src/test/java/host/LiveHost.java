package host;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;

import settings.LiveServers;
import standin.facebook.GraphApiServer;
import standin.rtmp.RtmpIngestServer;
import standin.signin.SignInStandIn;
import standin.youtube.YouTubeApiServer;

/**
 * The live services' side for tests and the start command: the stand-in servers (Graph API over
 * HTTPS, YouTube Data API, RTMP ingest) started on this machine with the app's settings pointed at
 * them, the TLS certificate of graph.localhost that this JVM trusts (made once with the JDK's
 * keytool), the user's part of the sign-in screens that can't run here, answered through the
 * sign-in stand-in, and the platform's surface-input video encoder, which Robolectric's codec lacks.
 */
public final class LiveHost {
    /**
     * An encoder with an input surface (@Config(shadows = ...)): it hands out a surface and, as the
     * display draws its first frame into it, puts out a coded key frame.
     */
    @Implements(MediaCodec.class)
    public static class ShadowSurfaceEncoder extends ShadowMediaCodec {
        @RealObject
        private MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            return new Surface(new SurfaceTexture(0));
        }

        @Override
        @Implementation
        protected void native_start() {
            super.native_start();
            byte[] frame = {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x00, 0x33};
            int index = codec.dequeueInputBuffer(0);
            codec.getInputBuffer(index).put(frame);
            codec.queueInputBuffer(index, 0, frame.length, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        }
    }

    private static final String PASSWORD = "stand-in";
    private static SSLContext tls;

    public final RtmpIngestServer ingest;
    public final GraphApiServer graph;
    public final YouTubeApiServer youTube;

    private LiveHost(Context context) throws Exception {
        ingest = new RtmpIngestServer();
        graph = new GraphApiServer(tls());
        graph.setIngestAddress(ingest.address());
        youTube = new YouTubeApiServer();
        youTube.setIngestAddress(ingest.address());
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(LiveServers.KEY_FACEBOOK_DOMAIN, graph.domain())
                .putString(LiveServers.KEY_GOOGLE_ROOT_URL, youTube.rootUrl())
                .commit();
    }

    /** Starts the servers and points the app at them. */
    public static LiveHost start(Context context) throws Exception {
        return new LiveHost(context);
    }

    public void stop() throws IOException {
        graph.stop();
        youTube.stop();
        ingest.close();
    }

    /** Signs the named account in on the Facebook login screen that the activity started. */
    public void signInToFacebook(Activity activity, String name) {
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
                SignInStandIn.facebook(login.intent, graph.signIn(name), graph.userId(name)));
    }

    /** Puts the named Google account on the device, with its YouTube token, and picks it in the account picker that the activity started. */
    public void signInToYouTube(Activity activity, String name) {
        Account account = new Account(name, "com.google");
        AccountManager accounts = AccountManager.get(activity);
        shadowOf(accounts).addAccount(account);
        accounts.setAuthToken(account, "oauth2:https://www.googleapis.com/auth/youtube", youTube.signIn(name));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, SignInStandIn.googleAccount(name));
    }

    /** graph.localhost's certificate, trusted by this JVM's HTTPS connections from now on. */
    private static synchronized SSLContext tls() throws Exception {
        if (tls != null) return tls;
        File store = File.createTempFile("graph-localhost", ".p12");
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "graph", "-keyalg", "EC", "-dname", "CN=graph.localhost",
                "-ext", "SAN=dns:graph.localhost", "-validity", "3650", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        // HTTPS as on a device: through Android's own URL connection (the platform's OkHttp), which
        // the SDK's requests are written for, not the JVM's.
        if (System.getProperty("live.host.https") == null) {
            System.setProperty("live.host.https", "android");
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new com.android.okhttp.HttpsHandler() : null);
        }
        tls = context;
        return tls;
    }
}
