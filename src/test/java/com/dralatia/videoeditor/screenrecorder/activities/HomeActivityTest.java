/*
 * Checks that the manifest's launcher is HomeActivity and that starting it wires the app. The app
 * instance, the injected fields, the two tabs and the title must all be in place. A second test
 * reads the storage figures shown on the videos tab. Before each test the app's storage is given
 * fixed block counts, so the shown values can be worked out in advance.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void giveTheStorageASize() {
        // 1000 blocks of 4096 bytes, 250 of them free.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 250, 250);
    }

    @Test
    public void theLauncherIsTheHomeScreenWithItsTabs() throws Exception {
        // The same launcher lookup Android does, limited to this package.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // The videos tab hides its progress bar once loading ends. Waiting for that keeps no load
        // running past the test.
        HomeScreenTest.waitFor(() -> home.findViewById(R.id.load_data_pb).getVisibility() == View.GONE);

        // The static instance must be the very application object the activity runs in.
        assertSame(home.getApplication(), f2bRecorderApp.getInstance());
        // The graph built at start injected the launcher.
        assertNotNull(f2bRecorderApp.getAppComponent());
        // These three fields are filled by the injection that runs when the activity starts.
        assertNotNull(home.preferenceManager);
        assertNotNull(home.firebaseAnalytics);
        assertNotNull(home.globalBubbleManager);
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Exactly two tabs, videos then images.
        assertEquals(2, tabs.getTabCount());
        assertEquals(home.getString(R.string.tab_videos), tabs.getTabAt(0).getText().toString());
        assertEquals(home.getString(R.string.tab_images), tabs.getTabAt(1).getText().toString());
        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void theVideosTabShowsTheStorage() throws Exception {
        // Uses the shared helper, which waits for the videos tab to finish loading.
        HomeActivity home = HomeScreenTest.start();

        TextView storage = home.findViewById(R.id.available_storage_tv);
        // 1,024,000 free bytes / 1024 = 1000.0 KB.
        assertEquals(home.getString(R.string.available_storage, "1000.0 KB"), storage.getText().toString());
        ProgressBar used = home.findViewById(R.id.storage_pb);
        // 750 of 1000 blocks are in use, so the bar reads 75.
        assertEquals(75, used.getProgress());
    }
}
