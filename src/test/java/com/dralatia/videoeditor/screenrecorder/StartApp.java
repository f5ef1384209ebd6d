package com.dralatia.videoeditor.screenrecorder;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;

import host.LiveHost;
import host.LiveScreens;
import host.MediaStoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (`mvn -q -Pstart test`, see README): starts the activity that the manifest
 * names as launcher, as Android does, with Robolectric as the host; prints the texts and views that
 * the screen shows and writes a picture of it to target/start/home.png, then of the images tab to
 * target/start/images.png, then of YouTube and Facebook live from the drawer, signed in against the
 * live stand-ins (target/start/live_*.png). The host's media provider holds two recordings and two
 * pictures. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("The manifest names no launcher activity", info);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        // The sandbox's storage reports no size: give the app's storage 64 GB with 16 GB free, as a
        // phone's would be, for the screens that show it.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0],
                16_000_000, 4_000_000, 4_000_000);
        MediaStoreHost media = MediaStoreHost.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir("Media");
        for (String name : new String[]{"Recording 1.mp4", "Recording 2.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[3_000_000]);
            }
            media.add("video", new File(folder, name), 42_000);
        }
        int[] colours = {Color.rgb(66, 165, 245), Color.rgb(255, 167, 38)};
        for (int i = 0; i < colours.length; i++) {
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            File file = new File(folder, "Screenshot " + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            media.add("images", file, 0);
        }

        Activity activity = Robolectric.buildActivity(type, launcher).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        settle();

        System.out.println("Started " + type.getName() + " (application " + activity.getApplication().getClass().getName() + ")");
        System.out.println("Title: " + activity.getTitle());
        print(screen, "");
        picture(screen, "home");

        ViewPager2 tabs = activity.findViewById(R.id.view_pager);
        if (tabs != null) {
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
        LiveHost services = LiveHost.start(home);
        NavigationView drawer = home.findViewById(R.id.left_drawer);
        int[] items = {R.id.nav_live_youtube, R.id.nav_live_facebook};
        for (int item : items) {
            drawer.getMenu().performIdentifierAction(item, 0);
            Intent opened = shadowOf(home).getNextStartedActivity();
            Activity live = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    opened.getComponent().getClassName()), opened).setup().visible().get();
            settle();
            String name = item == R.id.nav_live_youtube ? "live_youtube" : "live_facebook";
            System.out.println(live.getClass().getSimpleName() + ", sign-in:");
            print(live.getWindow().getDecorView(), "");
            picture(live.getWindow().getDecorView(), name + "_sign_in");
            ((ViewGroup) live.findViewById(R.id.layout_top)).getChildAt(3).performClick();
            if (item == R.id.nav_live_youtube) services.signInToYouTube(live, "Ann Lee");
            else services.signInToFacebook(live, "Ann Lee");
            LiveScreens.waitFor("the live screen", () -> live.findViewById(R.id.layout_top) == null);
            settle();
            System.out.println(live.getClass().getSimpleName() + ", signed in:");
            print(live.getWindow().getDecorView(), "");
            picture(live.getWindow().getDecorView(), name);
        }
        services.stop();
    }

    /** Lets the screen load its lists off the main thread and lay them out. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static void picture(View screen, String name) throws Exception {
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) line.append(" (").append(view.getContentDescription()).append(')');
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
