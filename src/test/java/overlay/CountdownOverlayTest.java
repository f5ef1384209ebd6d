/*
 * Tests CountdownOverlay against Robolectric's window manager. show adds one window of the app's
 * overlay type and reports onStarted at once. Then four seconds of virtual main-looper time play
 * the countdown. A text watcher records each number shown and checks that onLastSecond came before
 * the 1. onFinished is checked to come after the window is removed.
 */
package overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountdownOverlayTest {
    /**
     * The shadow lists the views added through the window manager, so the test can find the
     * overlay's window and see when it is removed.
     */
    private final ShadowWindowManagerImpl windows = Shadow.extract(
            RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE));

    @Test
    public void theCountdownShowsEachNumberOverOtherAppsAndIsGoneBeforeItFinishes() {
        List<String> heard = new ArrayList<>();
        new CountdownOverlay(3).show(new CountdownOverlay.CountdownListener() {
            @Override public void onStarted() { heard.add("started"); }
            @Override public void onLastSecond() { heard.add("last second"); }
            @Override public void onFinished() { heard.add("finished, windows: " + windows.getViews().size()); }
        });
        // Only onStarted has run so far; nothing posted to the main looper runs until it is idled.
        assertEquals(List.of("started"), heard);
        View window = windows.getViews().get(0);
        assertEquals(f2bRecorderApp.overlayWindowType, ((WindowManager.LayoutParams) window.getLayoutParams()).type);
        TextView number = window.findViewById(R.id.countdown_text);

        // The starting number is recorded by hand, since the watcher only hears later changes.
        List<String> shown = new ArrayList<>(List.of(number.getText().toString()));
        number.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable text) {
                shown.add(text.toString());
                // The last second is told as the 1 appears.
                if (text.toString().equals("1")) assertEquals("last second", heard.get(heard.size() - 1));
            }
        });
        // Advances the main looper's clock by 4 seconds, running every delayed task due, which is
        // one second more than the 3-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("3", "2", "1"), shown);
        // "windows: 0" shows that the window was already removed when onFinished ran.
        assertEquals(List.of("started", "last second", "finished, windows: 0"), heard);
    }
}
