/*
 * Drives the YouTube live screens under Robolectric, with a LiveHost providing a YouTube Data API
 * server, an RTMP ingest, and shadowed capture and encoding. Tests sign in through the login
 * dialog and the host's account picker, act on the nav host's current fragment through its
 * binding, and wait for asynchronous results. Assertions read the streams, broadcasts and chat the
 * server recorded, the token in PreferenceStore, the ingest sessions and the overlay bubble.
 * heldIngest puts a relay between the app and the ingest, so a test can cancel while the
 * connection is still held.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live;

import static host.LiveScreens.allowCapture;
import static host.LiveScreens.findText;
import static host.LiveScreens.overlay;
import static host.LiveScreens.shown;
import static host.LiveScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtActivity;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LoginYtFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.settings.YtSettingsFragment;
import com.google.api.services.youtube.model.LiveChatMessage;
import com.google.api.services.youtube.model.LiveChatMessageSnippet;
import com.google.api.services.youtube.model.LiveChatTextMessageDetails;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import app.ui.binding.FragmentLiveSettingsBinding;
import app.ui.binding.FragmentLiveYoutubeBinding;
import app.ui.binding.LiveLoginDialogBinding;
import host.CaptureHost;
import host.LiveHost;
import settings.PreferenceStore;
import standin.rtmp.RtmpIngestServer;
import youtubedata.YouTubeClients;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureHost.ShadowProjectionManager.class, CaptureHost.ShadowProjection.class,
        CaptureHost.ShadowDisplay.class, LiveHost.ShadowSurfaceEncoder.class})
public class YouTubeLiveTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LiveHost host;

    @Before
    public void startTheServices() throws Exception {
        // A fresh host per test, stopped in @After, so servers and their records start empty each
        // time.
        host = LiveHost.start(app);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopTheServices() throws Exception {
        host.stop();
    }

    private static Fragment screen(LiveYtActivity activity) {
        return shown(activity, R.id.liveYtNavHostFragment);
    }

    /** Opens YouTube live from its start and signs in through the sign-in dialog and the account picker. */
    private LiveYtActivity signIn(String name) {
        LiveYtActivity activity = Robolectric.buildActivity(LiveYtActivity.class).setup().get();
        assertTrue(screen(activity) instanceof LoginYtFragment);
        LiveLoginDialogBinding dialog = DataBindingUtil.getBinding(screen(activity).requireView());
        // The icon click starts sign-in, and the host completes it through the account picker for
        // the given name.
        dialog.iconIv.performClick();
        host.signInToYouTube(activity, name);
        waitFor("the live screen", () -> screen(activity) instanceof LiveYtFragment);
        return activity;
    }

    private static FragmentLiveYoutubeBinding form(LiveYtActivity activity) {
        return DataBindingUtil.getBinding(screen(activity).requireView());
    }

    private FragmentLiveSettingsBinding openSettings(LiveYtActivity activity, String user) {
        // Menu item 2 opens the settings. Waiting for the user's name ensures the account has
        // loaded before the binding is read.
        shadowOf(activity).clickMenuItem(2);
        waitFor("the settings", () -> screen(activity) instanceof YtSettingsFragment
                && findText(screen(activity).requireView(), user) != null);
        return DataBindingUtil.getBinding(screen(activity).requireView());
    }

    @Test
    public void signInSavesTheTokenAndSignOutInTheSettingsForgetsIt() {
        LiveYtActivity activity = signIn("Ann Lee");
        PreferenceStore store = new PreferenceStore(app);
        // Sign-in stores the YouTube access token in PreferenceStore. Only its prefix is checked.
        assertTrue(store.getYtAccessToken().startsWith("ya29."));

        openSettings(activity, "Ann Lee").contentLayout.performClick();
        waitFor("the screen to close", activity::isFinishing);
        // After sign-out the stored token reads as an empty string, and a new activity starts at
        // login again.
        assertEquals("", store.getYtAccessToken());
        LiveYtActivity again = Robolectric.buildActivity(LiveYtActivity.class).setup().get();
        assertTrue(screen(again) instanceof LoginYtFragment);
    }

    @Test
    public void afterSignOutSignInOffersTheAccountPickerAgain() {
        openSettings(signIn("Ann Lee"), "Ann Lee").contentLayout.performClick();
        waitFor("the sign-out", () -> new PreferenceStore(app).getYtAccessToken().isEmpty());
        // Signing in as a different name after sign-out must reach the settings for that name, so
        // the account picker was offered again.
        openSettings(signIn("Bo Ek"), "Bo Ek");
    }

    @Test
    public void goingLiveMakesABoundBroadcastWithTheSettingsStreamsToItAndShowsTheChat() throws Exception {
        LiveYtActivity activity = signIn("Ann Lee");
        FragmentLiveSettingsBinding settings = openSettings(activity, "Ann Lee");
        settings.bottomBar.performClick();
        waitFor("the resolutions", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView().getCount() == 4);
        shadowOf(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView()).performItemClick(1);
        waitFor("the chosen resolution", () -> findText(settings.getRoot(), "480p") != null);
        activity.onBackPressed();
        waitFor("the live screen", () -> screen(activity) instanceof LiveYtFragment);

        form(activity).secondEditText.setText("Chess night");
        shadowOf(activity).clickMenuItem(1);
        // Going live creates the stream and the broadcast before anything else. The stream key
        // filling editText marks that both calls have finished.
        waitFor("the stream key", () -> form(activity).editText.getText().length() > 0);
        JSONObject stream = host.youTube.streams().get(0);
        JSONObject broadcast = host.youTube.broadcasts().get(0);
        // The stream carries the resolution chosen in settings. The broadcast takes its title from
        // the second text field, a fixed category id and public privacy, and it is bound to that
        // stream's id.
        assertEquals("480p", stream.getJSONObject("cdn").getString("resolution"));
        assertEquals("Chess night", broadcast.getJSONObject("snippet").getString("title"));
        assertEquals("20", broadcast.getJSONObject("snippet").getString("categoryId"));
        assertEquals("public", broadcast.getJSONObject("status").getString("privacyStatus"));
        assertEquals(stream.getString("id"), broadcast.getJSONObject("contentDetails").getString("boundStreamId"));
        String key = form(activity).editText.getText().toString();

        // Consent is only answered after the key is shown, matching the order the app asks in.
        allowCapture();
        waitFor("the published stream", () -> !host.ingest.sessions().isEmpty()
                && host.ingest.sessions().get(0).videoMessages > 0);
        RtmpIngestServer.Session session = host.ingest.sessions().get(0);
        // The app publishes under "live2" with exactly the key shown in the form.
        assertEquals("live2", session.app);
        assertEquals(key, session.streamKey);
        waitFor("the live bubble", () -> overlay(R.id.last_comment_tv) != null);

        String chat = broadcast.getJSONObject("snippet").getString("liveChatId");
        // A second account posts a text message into the broadcast's live chat through the YouTube
        // client, so the bubble has something to show.
        YouTubeClients.forToken(host.youTube.signIn("Bo")).liveChatMessages().insert(Collections.singletonList("snippet"),
                new LiveChatMessage().setSnippet(new LiveChatMessageSnippet().setLiveChatId(chat).setType("textMessageEvent")
                        .setTextMessageDetails(new LiveChatTextMessageDetails().setMessageText("gg")))).execute();
        // The bubble asks again every 3 s of the clock, once its last answer has come back.
        waitFor("the chat message", () -> {
            // Each check advances the main looper's clock by 1 s, so the bubble's 3 s interval
            // passes within a few checks. The expected text is author, colon, message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "Bo: gg".contentEquals(((TextView) overlay(R.id.last_comment_tv)).getText());
        });

        // A click on the description stops going live: the ingest session ends, the activity
        // finishes and the bubble is removed.
        form(activity).description.performClick();
        waitFor("the end of the stream", () -> session.ended && activity.isFinishing());
        assertNull(overlay(R.id.last_comment_tv));
    }

    /**
     * An ingest address whose connections reach the ingest only once released; accepted counts
     * down when the app has connected.
     */
    private static String heldIngest(String ingest, CountDownLatch accepted, CountDownLatch release) throws IOException {
        // Port 0 picks a free loopback port, and a backlog of 1 is enough for the single
        // connection the app makes.
        ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        URI target = URI.create(ingest);
        // The relay accepts one app connection and opens its own connection to the ingest. It
        // counts down accepted, then blocks until release before moving any bytes.
        // Try-with-resources closes all three sockets when the app-to-ingest copy ends.
        Thread relay = new Thread(() -> {
            try (ServerSocket server = held; Socket app = server.accept();
                 Socket ingestSide = new Socket(target.getHost(), target.getPort())) {
                accepted.countDown();
                release.await();
                // The ingest-to-app direction runs on a second thread while this one copies app to
                // ingest. Closing the sockets afterwards ends that second copy too.
                Thread back = new Thread(() -> copy(ingestSide, app));
                back.setDaemon(true);
                back.start();
                copy(app, ingestSide);
            } catch (IOException | InterruptedException e) {
                // the relay ends with its connection
            }
        });
        // Daemon threads, so a relay still blocked in accept or await cannot keep the test JVM
        // alive.
        relay.setDaemon(true);
        relay.start();
        // The relay's address replaces the ingest's. The real host and port are only used by the
        // relay's own connection.
        return "rtmp://127.0.0.1:" + held.getLocalPort();
    }

    private static void copy(Socket from, Socket to) {
        try {
            // transferTo copies until end of stream. An IOException from either side closing ends
            // the copy quietly.
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException closed) {
            // one side closed
        }
    }

    @Test
    public void cancellingWhileTheStreamConnectsEndsTheConnectionWithoutStreaming() throws Exception {
        CountDownLatch accepted = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Set before going live, so the stream the app creates hands out the relay's address
        // instead of the ingest's.
        host.youTube.setIngestAddress(heldIngest(host.ingest.address(), accepted, release));
        LiveYtActivity activity = signIn("Dee Oh");
        shadowOf(activity).clickMenuItem(1);
        waitFor("the stream key", () -> form(activity).editText.getText().length() > 0);
        allowCapture();
        // Once accepted reaches zero, the app has connected, and the relay is holding its bytes
        // back.
        waitFor("the connection", () -> accepted.getCount() == 0);

        // Cancel comes before release, so the held bytes reach an ingest session that is already
        // being torn down. It ends with 0 video messages and no bubble.
        form(activity).description.performClick();
        release.countDown();
        waitFor("the end of the connection", () -> host.ingest.sessions().size() == 1 && host.ingest.sessions().get(0).ended);
        assertEquals(0, host.ingest.sessions().get(0).videoMessages);
        assertNull(overlay(R.id.last_comment_tv));
    }

    @Test
    public void aRefusalOfYouTubeIsShownToTheUserAndNothingGoesLive() {
        // Passing false registers this account as not enabled for live streaming. Going live then
        // shows the server's refusal in a toast, and creates no broadcast and no consent activity.
        host.youTube.signIn("Cy Po", false);
        LiveYtActivity activity = signIn("Cy Po");
        shadowOf(activity).clickMenuItem(1);
        waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("not enabled for live streaming"));
        assertTrue(host.youTube.broadcasts().isEmpty());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
