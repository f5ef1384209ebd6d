/*
 * Checks two bindings against inflated layouts. The destination row shows a destination's name and
 * passes clicks to its handler. The speed binding keeps its slider in step with SpeedViewModel
 * through a lifecycle owner. Each binding is built directly from a view inflated under the app
 * theme, with a null first argument.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.live.DestinationClickHandler;
import app.viewmodel.SpeedViewModel;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.FullscreenActivity;
import com.dralatia.videoeditor.screenrecorder.models.FBDestinationType;
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingExpressionsTest {
    /**
     * Layouts are inflated under the app theme so the theme attributes they reference resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        // No parent and attachToRoot false, so the inflated root comes back detached.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void aDestinationRowShowsItsNameAndHandsClicksToItsHandler() {
        DestinationItemBinding row = new DestinationItemBinding(null, inflate(R.layout.item_fb_destination));
        FBLiveDestination page = new FBLiveDestination("7", "My page", "t", FBDestinationType.PAGE);
        List<FBLiveDestination> clicked = new ArrayList<>();
        row.setHandler(new DestinationClickHandler(destination -> {
            clicked.add(destination);
            // A Kotlin lambda that returns Unit must return Unit.INSTANCE when written in Java.
            return kotlin.Unit.INSTANCE;
        }));
        row.setDestination(page);

        // Bound values are applied through the main looper, so it is idled before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("My page", row.checkedText.getText().toString());

        row.checkedText.performClick();
        // The click hands the bound destination object itself to the handler.
        assertEquals(List.of(page), clicked);
    }

    @Test
    public void theSpeedSliderFollowsTheViewModelWhileItsOwnerIsStarted() {
        AppCompatActivity owner = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        TextEditBindingImpl binding = new TextEditBindingImpl(null, inflate(R.layout.fragment_change_speed));
        SpeedViewModel speed = new SpeedViewModel();
        // The owner is set before the view model, so the binding can observe the model while the
        // activity is started.
        binding.setLifecycleOwner(owner);
        binding.setViewModel(speed);
        // executePendingBindings applies the model's first value at once, which puts the slider at
        // 1.
        binding.executePendingBindings();
        assertEquals(1f, binding.speedSlider.getValue(), 0f);

        speed.setSpeed(2f);
        // A later change to the model reaches the slider once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, binding.speedSlider.getValue(), 0f);
        assertSame(owner, binding.getLifecycleOwner());
    }
}
