/*
 * Checks that each live activity inflates its own container binding as the first child of the
 * content view, and that its nav host opens on the sign-in fragment. For YouTube it also checks
 * that the sign-in fragment's three injected fields are set once setup() returns.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbActivity;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LoginFbFragment;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtActivity;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LoginYtFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ContainerBinding;
import app.ui.binding.ContainerBinding2;

@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    /**
     * Reads the nav host fragment from the activity's support fragment manager and returns its
     * primary navigation fragment, which is the one shown. The cast fails if hostId is not a
     * NavHostFragment.
     */
    private static Fragment shownIn(FragmentActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theFacebookLiveScreenOpensOnTheSignIn() {
        LiveFbActivity activity = Robolectric.buildActivity(LiveFbActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding class differs per screen: ContainerBinding here, and ContainerBinding2 for
        // YouTube below.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ContainerBinding);

        assertTrue(shownIn(activity, R.id.liveFbNavHostFragment) instanceof LoginFbFragment);
    }

    @Test
    public void theYouTubeLiveScreenOpensOnTheSignInInjectedByTheGraph() {
        LiveYtActivity activity = Robolectric.buildActivity(LiveYtActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ContainerBinding2);

        Fragment shown = shownIn(activity, R.id.liveYtNavHostFragment);
        assertTrue(shown instanceof LoginYtFragment);
        LoginYtFragment login = (LoginYtFragment) shown;
        // Non-null fields show that injection had already run before setup() returned.
        assertNotNull(login.preferenceManager);
        assertNotNull(login.youTubeChatClient);
        assertNotNull(login.ytLoginUseCase);
    }
}
