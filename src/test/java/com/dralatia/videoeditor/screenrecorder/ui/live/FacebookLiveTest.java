/*
 * Drives the Facebook live screens end to end under Robolectric, with a LiveHost providing a Graph
 * server, an RTMP ingest, and shadowed screen capture and encoding. Each test opens
 * LiveFbActivity, signs in through the login fragment, then acts on the nav host's current
 * fragment through its data binding and waits with waitFor for results that arrive asynchronously.
 * Helpers find the shown fragment, its form binding, and the destinations dialog among the parent
 * fragment manager's fragments, and chooseDestination chains them. Assertions read what the Graph
 * server and ingest recorded, the overlay bubble, toasts, and what a new activity restores.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live;

import static host.LiveScreens.allowCapture;
import static host.LiveScreens.findText;
import static host.LiveScreens.overlay;
import static host.LiveScreens.refuseCapture;
import static host.LiveScreens.shown;
import static host.LiveScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.FbDestinationsDialogFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbActivity;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LoginFbFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.settings.FbSettingsFragment;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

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

import app.ui.binding.FragmentLiveFbBinding;
import app.ui.binding.FragmentLiveSettingsBinding;
import app.ui.binding.LiveFbBinding;
import app.ui.binding.LiveLoginDialogBinding;
import host.CaptureHost;
import host.LiveHost;
import standin.facebook.GraphApiServer;
import standin.rtmp.RtmpIngestServer;

/**
 * These shadows replace the projection manager, projection, display and surface encoder, so
 * capture and encoding run inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureHost.ShadowProjectionManager.class, CaptureHost.ShadowProjection.class,
        CaptureHost.ShadowDisplay.class, LiveHost.ShadowSurfaceEncoder.class})
public class FacebookLiveTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // Started in each @Before and stopped in each @After, so no server state carries from one test
    // to the next.
    private LiveHost host;

    @Before
    public void startTheServices() throws Exception {
        host = LiveHost.start(app);
        // Overlay drawing and audio recording are granted before any activity is built.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopTheServices() throws Exception {
        // LoginManager needs an initialized SDK, so logOut is skipped when a test never got that
        // far. Otherwise it clears the session so the next test starts signed out.
        if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut();
        host.stop();
    }

    private static Fragment screen(LiveFbActivity activity) {
        // shown returns the fragment the given nav host currently displays. Every check on the
        // current screen goes through this lookup.
        return shown(activity, R.id.liveFbNavHostFragment);
    }

    /** Opens Facebook live from its start and signs in on the sign-in dialog. */
    private LiveFbActivity signIn(String name) {
        LiveFbActivity activity = Robolectric.buildActivity(LiveFbActivity.class).setup().get();
        // With no session, a fresh activity must start on the login fragment.
        assertTrue(screen(activity) instanceof LoginFbFragment);
        LiveLoginDialogBinding dialog = DataBindingUtil.getBinding(screen(activity).requireView());
        // The logo click starts sign-in, and the host completes it for the given name. Only after
        // that does the nav host move on to LiveFbFragment.
        dialog.logoIv.performClick();
        host.signInToFacebook(activity, name);
        waitFor("the live screen", () -> screen(activity) instanceof LiveFbFragment);
        return activity;
    }

    private static FragmentLiveFbBinding form(LiveFbActivity activity) {
        return DataBindingUtil.getBinding(screen(activity).requireView());
    }

    private static RecyclerView destinations(LiveFbActivity activity) {
        // The dialog is added asynchronously and its rows are bound later still. Both waits are
        // needed before a row can be clicked.
        waitFor("the destinations dialog", () -> dialog(activity) != null);
        RecyclerView rows = ((LiveFbBinding) DataBindingUtil.getBinding(dialog(activity).requireView())).recyclerView;
        waitFor("the destinations", () -> rows.getChildCount() > 0);
        return rows;
    }

    private static FbDestinationsDialogFragment dialog(LiveFbActivity activity) {
        // Searches the fragments of the shown screen's parent manager. A null result means the
        // dialog is not shown, either not yet or not any more.
        for (Fragment fragment : screen(activity).getParentFragmentManager().getFragments()) {
            if (fragment instanceof FbDestinationsDialogFragment) return (FbDestinationsDialogFragment) fragment;
        }
        return null;
    }

    private void chooseDestination(LiveFbActivity activity, String name) {
        form(activity).titleText.performClick();
        RecyclerView rows = destinations(activity);
        findText(rows, name).performClick();
        // Both must hold: the dialog is dismissed, and the form's title shows the chosen
        // destination's name.
        waitFor("the chosen destination", () -> dialog(activity) == null
                && name.contentEquals(form(activity).titleText.getText()));
    }

    @Test
    public void signInShowsTheAccountInTheSettingsWhereTheResolutionIsChosenAndSignOutEndsTheSession() {
        LiveFbActivity activity = signIn("Ann Lee");
        // The current access token must belong to the Graph user id the server assigned to the
        // signed-in name.
        assertEquals(host.graph.userId("Ann Lee"), AccessToken.getCurrentAccessToken().getUserId());

        // Menu item 2 opens the settings. Waiting for the account name shows the profile has
        // loaded.
        shadowOf(activity).clickMenuItem(2);
        waitFor("the settings", () -> screen(activity) instanceof FbSettingsFragment
                && findText(screen(activity).requireView(), "Ann Lee") != null);
        FragmentLiveSettingsBinding settings = DataBindingUtil.getBinding(screen(activity).requireView());
        settings.bottomBar.performClick();
        waitFor("the resolutions", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView().getCount() == 4);
        ListView resolutions = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
        shadowOf(resolutions).performItemClick(1);
        waitFor("the chosen resolution", () -> findText(settings.getRoot(), "480p") != null);

        // A click on the content layout signs out: the activity finishes, the access token is
        // cleared, and a new activity starts again at login.
        settings.contentLayout.performClick();
        waitFor("the screen to close", activity::isFinishing);
        assertNull(AccessToken.getCurrentAccessToken());
        LiveFbActivity again = Robolectric.buildActivity(LiveFbActivity.class).setup().get();
        assertTrue(screen(again) instanceof LoginFbFragment);
    }

    @Test
    public void goingLiveOnAPageCreatesItsLiveVideoStreamsTheScreenToItAndStopEndsIt() {
        // The page is added before sign-in, so it is listed among the destinations.
        host.graph.addPage("Ann Lee", "Ann's Games");
        LiveFbActivity activity = signIn("Ann Lee");
        form(activity).titleText.performClick();
        RecyclerView rows = destinations(activity);
        // Besides the page, the user's own wall is listed twice: under the plain name and as the
        // "(only me)" variant.
        assertNotNull(findText(rows, "Ann Lee"));
        assertNotNull(findText(rows, "Ann Lee (only me)"));
        // Back dismisses the dialog without choosing anything. The page is then picked through
        // chooseDestination.
        activity.onBackPressed();
        waitFor("the dialog to close", () -> dialog(activity) == null);
        chooseDestination(activity, "Ann's Games");
        form(activity).tokenInput.setText("Speedrun night");

        // Menu item 1 goes live. The Graph server then records exactly one live video whose
        // description is the typed title.
        shadowOf(activity).clickMenuItem(1);
        waitFor("the live video", () -> host.graph.liveVideos().size() == 1);
        GraphApiServer.LiveVideo video = host.graph.liveVideos().get(0);
        assertEquals("Speedrun night", video.description);
        // The privacy is recorded as "SELF", and the target is not the user's id, so the video was
        // created on the chosen page.
        assertEquals("SELF", video.privacy);
        assertFalse(video.targetId.equals(host.graph.userId("Ann Lee")));

        // Going live starts the capture consent activity, and allowCapture answers it.
        waitFor("the consent screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        allowCapture();
        // The session counts as published only once at least one video message has reached the
        // ingest.
        waitFor("the published stream", () -> !host.ingest.sessions().isEmpty()
                && host.ingest.sessions().get(0).videoMessages > 0);
        RtmpIngestServer.Session session = host.ingest.sessions().get(0);
        assertEquals("rtmp", session.app);
        // The ingest's stream key is the part of the video's secure stream URL after "/rtmp/".
        assertTrue(video.secureStreamUrl.endsWith("/rtmp/" + session.streamKey));
        waitFor("the live bubble", () -> overlay(R.id.live_stop) != null);

        // Stopping from the bubble ends the ingest session, removes the bubble and stops the last
        // projection.
        overlay(R.id.live_stop).performClick();
        waitFor("the end of the stream", () -> session.ended);
        assertNull(overlay(R.id.live_stop));
        assertTrue(((CaptureHost.ShadowProjection) org.robolectric.shadow.api.Shadow.extract(CaptureHost.lastProjection)).stopped);

        // the next visit starts from the same destination and title
        LiveFbActivity again = Robolectric.buildActivity(LiveFbActivity.class).setup().get();
        // The saved destination and title are restored asynchronously, so the test waits instead
        // of asserting at once.
        waitFor("the saved choice", () -> screen(again) instanceof LiveFbFragment
                && "Ann's Games".contentEquals(form(again).titleText.getText())
                && "Speedrun night".contentEquals(form(again).tokenInput.getText()));
    }

    @Test
    public void aRefusedConsentEndsTheWaitingLiveAndTheNextGoLiveAsksAgain() {
        LiveFbActivity activity = signIn("Bo Ek");
        chooseDestination(activity, "Bo Ek");
        // The first attempt is refused. The second click creates a second live video and asks for
        // consent again.
        shadowOf(activity).clickMenuItem(1);
        waitFor("the consent screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        refuseCapture();
        shadowOf(activity).clickMenuItem(1);
        waitFor("the consent screen again", () -> shadowOf(app).peekNextStartedActivity() != null);
        allowCapture();
        // Only one ingest session appears, and its key matches the second live video. The refused
        // first video is never streamed to.
        waitFor("the published stream", () -> host.ingest.sessions().size() == 1
                && host.ingest.sessions().get(0).videoMessages > 0);
        assertTrue(host.graph.liveVideos().get(1).secureStreamUrl.endsWith(host.ingest.sessions().get(0).streamKey));
    }

    @Test
    public void anEmptyTitleGoesLiveWithTheDefaultTitle() {
        LiveFbActivity activity = signIn("Cy Po");
        chooseDestination(activity, "Cy Po");
        shadowOf(activity).clickMenuItem(1);
        waitFor("the live video", () -> host.graph.liveVideos().size() == 1);
        // With the title left empty, the description becomes "Live with " followed by the app
        // name.
        assertEquals("Live with " + app.getString(R.string.app_name), host.graph.liveVideos().get(0).description);
    }

    @Test
    public void goingLiveWithNoDestinationOpensThePickerFirst() {
        LiveFbActivity activity = signIn("Ann Lee");
        // With no destination chosen, going live only opens the picker with the user's own wall
        // checked. No live video is created and no consent activity is started.
        shadowOf(activity).clickMenuItem(1);
        RecyclerView rows = destinations(activity);
        assertTrue(((CheckedTextView) findText(rows, "Ann Lee")).isChecked());
        assertTrue(host.graph.liveVideos().isEmpty());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void aGraphErrorIsShownToTheUserAndNothingGoesLive() {
        host.graph.addPage("Ann Lee", "Ann's Games");
        LiveFbActivity activity = signIn("Ann Lee");
        chooseDestination(activity, "Ann's Games");
        // The page is removed after it was chosen, so going live makes a Graph call that fails.
        // The server's error text is shown in a toast.
        host.graph.removePage("Ann Lee", "Ann's Games");

        shadowOf(activity).clickMenuItem(1);
        waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("Invalid OAuth access token"));
        assertTrue(host.graph.liveVideos().isEmpty());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
