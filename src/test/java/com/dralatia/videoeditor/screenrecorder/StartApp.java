/*
 * Runs the app inside Robolectric as a demo, not as a check. start() resolves the launcher
 * activity from the manifest, seeds the media provider and the storage figures, then prints the
 * view tree of each screen and saves a PNG of it. record() drives one screen recording: record
 * button, capture consent, the recording service, the overlays drawn over other apps, stop, and
 * the review screen. The helpers share no state. idle and settle advance the main looper's clock,
 * overlays() filters the window manager's views down to the app's overlay type, and print and
 * picture dump whatever view they are given.
 */
package com.dralatia.videoeditor.screenrecorder;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.widget.ViewPager2;

import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoReviewActivity;
import com.dralatia.videoeditor.screenrecorder.services.RecordService;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;

import com.google.android.material.navigation.NavigationView;

import host.CaptureHost;
import host.LiveHost;
import host.LiveScreens;
import host.MediaStoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (`mvn -q -Pstart test`, see README): starts the activity that the manifest
 * names as launcher, as Android does, with Robolectric as the host; prints the texts and views that
 * the screen shows and writes a picture of it to target/start/home.png, then of the images tab to
 * target/start/images.png, then of YouTube and Facebook live from the drawer, signed in against the
 * live stand-ins (target/start/live_*.png). The host's media provider holds two recordings and two
 * pictures. record() then makes a screen recording from the record button, on the capture host
 * (host.CaptureHost, and host.MediaStoreHost for the platform's MediaStore), and prints what each
 * step shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = {CaptureHost.ShadowProjectionManager.class,
        CaptureHost.ShadowProjection.class, CaptureHost.ShadowDisplay.class, CaptureHost.ShadowRecorder.class})
public class StartApp {
    // Runs start() and then live(), all on one activity instance.
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Limiting the intent to this package makes the lookup return this app's launcher entry
        // and nothing else.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Fails with a message rather than a NullPointerException when no activity is resolved.
        assertNotNull("The manifest names no launcher activity", info);
        // The class name from the manifest is loaded as an Activity type so Robolectric can build
        // it. The cast is unchecked, hence the warning suppression.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // Makes the intent explicit, so the built activity sees the same component the launcher
        // would start.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        // The sandbox's storage reports no size: give the app's storage 64 GB with 16 GB free, as a
        // phone's would be, for the screens that show it.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0],
                16_000_000, 4_000_000, 4_000_000);
        // Installs the media provider that the media.add calls below fill and that the screens
        // query.
        MediaStoreHost media = MediaStoreHost.install();
        // Grants media reads before the activity is built, so the screens can list media on first
        // load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir("Media");
        for (String name : new String[]{"Recording 1.mp4", "Recording 2.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Three million zero bytes, so each recording has a visible size.
                out.write(new byte[3_000_000]);
            }
            // The third argument is the duration in milliseconds (HomeScreenTest's 61000 shows as
            // "1:01"), so each recording lasts 42 s.
            media.add("video", new File(folder, name), 42_000);
        }
        int[] colours = {Color.rgb(66, 165, 245), Color.rgb(255, 167, 38)};
        for (int i = 0; i < colours.length; i++) {
            // A 64×64 solid tile in one of the two colours, saved as a PNG so the images tab has
            // real pictures to decode.
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            File file = new File(folder, "Screenshot " + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Pictures carry no duration, so 0.
            media.add("images", file, 0);
        }

        // Calling visible() after setup() attaches the window so its views get sizes, which
        // picture() needs for its bitmap.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().visible().get();
        // The decor view covers the whole window, toolbar and system bars included, not just the
        // content.
        View screen = activity.getWindow().getDecorView();
        // Lets the lists finish their background loads before anything is printed.
        settle();

        System.out.println("Started " + type.getName() + " (application " + activity.getApplication().getClass().getName() + ")");
        System.out.println("Title: " + activity.getTitle());
        print(screen, "");
        picture(screen, "home");

        ViewPager2 tabs = activity.findViewById(R.id.view_pager);
        // Only a launcher that has the pager gets the images-tab dump.
        if (tabs != null) {
            // Passing false switches pages at once, with no scroll animation left to run.
            tabs.setCurrentItem(1, false);
            settle();
            System.out.println("Images tab:");
            print(screen, "");
            picture(screen, "images");
        }
        live(activity);
    }

    /**
     * YouTube and Facebook live from the drawer, against the live stand-ins on this machine: the
     * sign-in dialog, then the live screen after signing in as Ann Lee through the sign-in stand-in.
     */
    @SuppressWarnings("unchecked")
    private static void live(Activity home) throws Exception {
        // Started before the drawer items are used and stopped once both screens are done.
        LiveHost services = LiveHost.start(home);
        NavigationView drawer = home.findViewById(R.id.left_drawer);
        int[] items = {R.id.nav_live_youtube, R.id.nav_live_facebook};
        for (int item : items) {
            // Runs the drawer item as a tap would. The activity it starts is then taken from the
            // shadow's queue.
            drawer.getMenu().performIdentifierAction(item, 0);
            Intent opened = shadowOf(home).getNextStartedActivity();
            // Builds whichever activity class the drawer item's intent names.
            Activity live = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    opened.getComponent().getClassName()), opened).setup().visible().get();
            settle();
            // Also the file-name prefix of both pictures.
            String name = item == R.id.nav_live_youtube ? "live_youtube" : "live_facebook";
            System.out.println(live.getClass().getSimpleName() + ", sign-in:");
            print(live.getWindow().getDecorView(), "");
            picture(live.getWindow().getDecorView(), name + "_sign_in");
            ((ViewGroup) live.findViewById(R.id.layout_top)).getChildAt(3).performClick();
            // Signs in through the live host for the item being shown.
            if (item == R.id.nav_live_youtube) services.signInToYouTube(live, "Ann Lee");
            else services.signInToFacebook(live, "Ann Lee");
            // The screen counts as signed in once layout_top is no longer in the activity's view
            // tree.
            LiveScreens.waitFor("the live screen", () -> live.findViewById(R.id.layout_top) == null);
            settle();
            System.out.println(live.getClass().getSimpleName() + ", signed in:");
            print(live.getWindow().getDecorView(), "");
            picture(live.getWindow().getDecorView(), name);
        }
        services.stop();
    }


    @Test
    public void record() throws Exception {
        // Gets the same storage figures as start(), but no media, so the review shows only the new
        // recording.
        Application app = RuntimeEnvironment.getApplication();
        MediaStoreHost store = MediaStoreHost.install();
        ShadowStatFs.registerStats(app.getExternalFilesDirs(null)[0], 16_000_000, 4_000_000, 4_000_000);
        // The user has let the app draw over other apps and record sound.
        ShadowSettings.setCanDrawOverlays(true);
        // Together with the overlay setting above, this lets the app take the recording path
        // without asking the user for anything more.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Built directly rather than resolved from the manifest, because the record button lives
        // on this screen.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // One second of looper time for the home screen to load.
        idle(1000);
        System.out.println("Tap the record button");
        home.findViewById(R.id.record_fab).performClick();
        // The record button starts the consent activity. Popping it from the app's queue gives the
        // intent to build it with.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        // Not made visible: only its request and result are used.
        ProjectionActivity consent = Robolectric.buildActivity(ProjectionActivity.class, started).setup().get();
        // The peek leaves the request in the queue for the get below.
        System.out.println("The system asks to capture the screen: " + Shadows.shadowOf(consent).peekNextStartedActivityForResult().intent);
        System.out.println("The user allows it");
        // Answers the capture request with RESULT_OK and the host's consent data, as if the user
        // had tapped Allow.
        Shadows.shadowOf(consent).receiveResult(Shadows.shadowOf(consent).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, CaptureHost.consent());
        // Granting consent makes the app start the recording service. Its intent comes from the
        // same queue.
        started = Shadows.shadowOf(app).getNextStartedService();
        // buildService(...).create() does not deliver the start intent, so onStartCommand is
        // called by hand with start id 1.
        RecordService service = Robolectric.buildService(RecordService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        System.out.println("Notification: " + Shadows.shadowOf(service).getLastForegroundNotification().extras.get("android.title"));
        System.out.println("Countdown drawn over other apps: " + ((TextView) findOverlay(R.id.countdown_text)).getText());
        // Advances 3.5 s of looper time, in 50 ms steps, before the overlays are listed as
        // recording.
        idle(3500);
        printOverlays("Recording");
        // Five more seconds, so the timer on the videos tab has moved on.
        idle(5000);
        System.out.println("Timer on the videos tab: " + ((TextView) home.findViewById(R.id.timer_tv)).getText());
        System.out.println("Tap Stop");
        findOverlay(R.id.panel_stop).performClick();
        // Runs the work that Stop posted, including the save into the media provider.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("Saved in MediaStore: " + store.listed("video"));
        // After saving, the app starts the review screen. Its intent is taken from the queue.
        started = Shadows.shadowOf(app).getNextStartedActivity();
        Activity review = Robolectric.buildActivity(VideoReviewActivity.class, started).setup().visible().get();
        // Half a second for the review screen to load its video.
        idle(500);
        System.out.println("Review screen:");
        print(review.getWindow().getDecorView(), "  ");
        picture(review.getWindow().getDecorView(), "review");
    }

    // Moves the main looper's clock forward in 50 ms slices, running each task as it falls due.
    // The count rounds up: 3500 gives 70 slices, and 70 would give 2 slices, 100 ms in all.
    private static void idle(long millis) {
        for (long passed = 0; passed < millis; passed += 50) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static List<View> overlays() {
        // Robolectric's window manager shadow keeps every view added through the window service.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        List<View> drawn = new ArrayList<>();
        for (View window : windows.getViews()) {
            // Keeps only windows whose layout type equals the app's overlay type, leaving the
            // activities' own windows out.
            if (((WindowManager.LayoutParams) window.getLayoutParams()).type == f2bRecorderApp.overlayWindowType) drawn.add(window);
        }
        return drawn;
    }

    // Returns the view with that id from the first overlay window that has one, or null when none
    // does.
    private static View findOverlay(int id) {
        for (View window : overlays()) {
            // The id is looked up twice: first as the test, then as the result.
            if (window.findViewById(id) != null) return window.findViewById(id);
        }
        return null;
    }

    private static void printOverlays(String step) {
        // Each overlay window's tree is printed with a two-space indent under the step's heading.
        System.out.println(step + ", drawn over other apps:");
        for (View window : overlays()) print(window, "  ");
    }

    /** Lets the screen load its lists off the main thread and lay them out. */
    private static void settle() throws InterruptedException {
        // 50 rounds of 20 ms looper time and 10 ms real sleep. That is 1 s on the looper and about
        // 0.5 s of wall time for loader threads to post their results.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static void picture(View screen, String name) throws Exception {
        // Sized from the view's current layout. A view that was never laid out has width 0, and
        // Bitmap.createBitmap rejects that.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view tree into an off-screen bitmap. The native graphics mode set on the class
        // gives real pixels.
        screen.draw(new Canvas(picture));
        // Relative to the working directory, so the file lands under the build's target folder
        // when run from the project root.
        File file = new File("target/start/" + name + ".png");
        // Creates target/start on the first picture.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    // Prints one line per visible view: its class, its resource name, any text, any content
    // description and its size. It then recurses into children with two more spaces of indent.
    private static void print(View view, String indent) {
        // Skips both INVISIBLE and GONE views, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Resource ids carry a nonzero package byte in their top 8 bits, for example 0x7f in
        // 0x7f0a0123. Ids from View.generateViewId stay below 0x01000000 and are skipped here.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                // Names the id by its entry, e.g. "#record_fab". An id with a package byte but no
                // entry throws and is caught below.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
        }
        // Empty texts add nothing to the line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) line.append(" (").append(view.getContentDescription()).append(')');
        // The laid-out width and height in pixels, as "[1233x2673]".
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
