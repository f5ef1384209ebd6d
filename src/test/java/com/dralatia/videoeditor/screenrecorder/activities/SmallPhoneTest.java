/*
 * Walks one path through the app on a small screen with real touch events: home list, editor,
 * three editor tools, the output settings dialog and the export dialog. tap() sends a down and an
 * up at a view's middle through its root view, and idle() lets posted work run. After each screen,
 * check() walks the view tree with visit() and collects every fault into one list, so a failure
 * names all of them. touched() rebuilds how ViewGroup hands a touch to its children, and visit()
 * uses it to tell whether a tap at a control's middle lands on that control or on something over
 * it.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.HostMedia;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.LiveScreens;
import host.MediaStoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

/**
 * On a phone of 360 x 740 dp, from the launcher to the editor's tools and the export by touch: on
 * each screen every shown control and text has a size, lies on the screen, and a finger at a
 * control's middle reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = HostMedia.ShadowClipExtractor.class)
public class SmallPhoneTest {
    @Test
    public void eachScreenFromTheLauncherToTheExportIsUsableByTouch() throws Exception {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDirs(null)[0], 1000, 250, 250);
        MediaStoreHost media = MediaStoreHost.install();
        HostMedia.installCodecs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        HostMedia.addClip(media, "Holiday.mp4", 320, 180, 30, 2000, Color.BLUE);
        // visible() attaches the window, so views are measured and placed; without it every size
        // would be 0 and check would report them all.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.video_rv);
        HomeScreenTest.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        check(home, "home");

        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_edit));
        EditVideoActivity editor = Robolectric.buildActivity(EditVideoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // Lets the editor's posted start-up work run before its first check.
        shadowOf(Looper.getMainLooper()).idle();
        check(editor, "editor");
        for (int tool : new int[]{R.string.tool_trim, R.string.tool_crop, R.string.tool_ratio}) {
            // The tool's button is found by its label inside the action strip.
            View button = LiveScreens.findText(editor.findViewById(R.id.actions_view), editor.getString(tool));
            ((HorizontalScrollView) editor.findViewById(R.id.actions_view)).scrollTo(button.getLeft(), 0);
            idle();
            tap(button);
            check(editor, editor.getString(tool));
            // Back is expected to leave the tool, so the next tool starts from the editor's main
            // view.
            editor.onBackPressed();
            idle();
        }
        tap(editor.findViewById(R.id.type_setting_layout));
        // The dialog draws in its own window, so its decor view is checked rather than the
        // activity's.
        check(dialog(editor).getDialog().getWindow().getDecorView(), "output settings");
        // Dismissed so that dialog() finds the export dialog next rather than this one.
        dialog(editor).dismiss();
        idle();
        tap(editor.findViewById(R.id.save_btn));
        check(dialog(editor).getDialog().getWindow().getDecorView(), "export");
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs every task due by then, such as
        // posted clicks and short animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        // Returns the first dialog fragment, in fragment-manager order, whose dialog exists, and
        // fails the test when there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        throw new AssertionError("no dialog is shown");
    }

    /** A finger put down at the view's middle and lifted, through its window. */
    private static void tap(View view) {
        assertNotNull(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle is in window coordinates: a view at (40, 100) of 200 x 60 px gets (140.0,
        // 130.0).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Sent through the root so the events take the normal dispatch path, where a parent or an
        // overlapping view can take them first; the up follows 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View runs the click listener from a task posted on the up event, so the looper must run
        // before the tap has any effect.
        idle();
    }

    private static void check(Activity activity, String screen) {
        // The decor view covers the whole window, bars included.
        check(activity.getWindow().getDecorView(), screen);
    }

    private static void check(View root, String screen) {
        List<String> faults = new ArrayList<>();
        visit(root, root, false, faults);
        // Comparing against an empty list with the screen name as message makes a failure print
        // every fault found.
        assertEquals(screen, new ArrayList<String>(), faults);
    }

    private static void visit(View view, View root, boolean scrolled, List<String> faults) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A bar's own title gives way to the views that the layout puts into the bar.
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0
                && !(view.getParent() instanceof Toolbar && view.getId() == View.NO_ID);
        // A control that shows nothing of its own (a tap area, a backdrop) is only looked for by its size.
        boolean shows = text || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 || view instanceof AbsSeekBar;
        // Only views with text and enabled clickable views are checked, and the else-if chain
        // reports at most one fault per view.
        if (text || view.isClickable() && view.isEnabled()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            String name = describe(view) + " " + place.toShortString();
            if (place.isEmpty()) {
                faults.add("0 px: " + name);
            } else if (!scrolled && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place)) {
                faults.add("off the screen: " + name);
            } else if (!scrolled && shows && view.isClickable() && !isWithin(touched(root, place.centerX(), place.centerY()), view)) {
                faults.add("not reached by a touch: " + name);
            }
        }
        if (view instanceof ViewGroup) {
            // The flag is passed to children only, so a scroll view itself is still checked as
            // lying on the screen.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visit(((ViewGroup) view).getChildAt(i), root, scrolls, faults);
            }
        }
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        // Only ids whose top byte is 0x7f, the app's own resources, get a name looked up, so a
        // view might read as ImageView #iv_edit.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) name += " #" + view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    private static boolean isWithin(View view, View ancestor) {
        // The walk stops when a parent is not a View, at the top of the window, and a null view
        // gives false.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    /** The view that a finger at x, y takes: the topmost one there that handles touches, as ViewGroup hands them down. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open: a view of width 100 at x 0 takes x 99 but not x 100. INVISIBLE and
        // GONE views take nothing.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            // The sort is stable, so children with equal Z keep their order. Walking from the end
            // tries the highest Z first and, among equal Z, the child added last, which is drawn
            // on top.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                // The first child that holds a handler at the point wins; if none does, this view
                // is tried itself.
                View taken = touched(children.get(i), x, y);
                if (taken != null) return taken;
            }
        }
        // Seek bars are counted as taking touches even when not marked clickable.
        return view.isClickable() || view.isLongClickable() || view instanceof AbsSeekBar ? view : null;
    }
}
