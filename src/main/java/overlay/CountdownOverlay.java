/*
 * Shows a centred, non-focusable overlay window that counts down from a given number, one number
 * per scale-up-then-fade-out animation cycle. show() adds the view and starts the chain. The
 * fade-out listener lowers the counter and restarts the scale-up. It reports onLastSecond when the
 * counter reaches 1 and onFinished after the final fade, when the view is removed. The counter is
 * decremented in place, so a second show() on the same instance starts from where the last run
 * stopped.
 */
package overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

public class CountdownOverlay {

    /**
     * Resolved when the object is constructed, so the application instance must already exist at
     * that point.
     */
    private final Context context = f2bRecorderApp.getInstance().getApplicationContext();
    private View timerView;
    private WindowManager windowManager;
    private TextView countdownText;
    private Animation scaleUpAnimation;
    private Animation fadeOutAnimation;
    /**
     * The number currently on screen; it is also the number of fade cycles still to run.
     */
    private int countdown;
    public interface CountdownListener {
        void onStarted();
        void onLastSecond();
        void onFinished();
    }

    /**
     * Trace with 3: shows 3, then 2, then onLastSecond and 1, and after the fade of 1, dismiss and
     * onFinished. With 1 or less, the value shows once, onLastSecond never fires, and onFinished
     * follows the first fade.
     */
    public CountdownOverlay(int seconds) {
        this.countdown = seconds;
    }

    /**
     * Does nothing if show() never ran or the view was already removed, so only the first of
     * repeated calls has any effect.
     */
    public void dismiss() {
        if (timerView != null && timerView.isAttachedToWindow()) {
            windowManager.removeView(timerView);
            timerView = null;
            countdownText = null;
        }
    }

    public void show(CountdownListener listener) {

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Not focusable and not touch-modal, so input focus stays with the app underneath and
        // touches outside the small view pass through. The translucent format keeps the
        // animation's alpha visible.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                f2bRecorderApp.overlayWindowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        params.x = 0;
        params.y = 0;
        params.gravity= Gravity.CENTER;

        timerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.count_down_timer, null);
        countdownText = timerView.findViewById(R.id.countdown_text);
        windowManager.addView(timerView, params);
        // The first number is set before any animation runs, so it is on screen as soon as the
        // view is attached.
        countdownText.setText(String.valueOf(countdown));

        scaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_up);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);

        // Each second: scale the number up, then fade it out
        scaleUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                countdownText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chaining into the fade-out is what advances the countdown; without it the number
                // would stay on screen and the listener would never be told the countdown
                // finished.
                countdownText.startAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                countdownText.setVisibility(View.INVISIBLE);
                // Step to the next number, or remove the overlay once the last one has shown
                if (countdown > 1) {
                    countdown--;

                    // Fires as soon as the previous number's fade ends, before 1 is drawn and
                    // animated.
                    if (countdown==1){
                        listener.onLastSecond();
                    }
                    countdownText.setText(String.valueOf(countdown));
                    countdownText.startAnimation(scaleUpAnimation);
                } else {
                    // The view is removed before onFinished runs, so the listener never sees the
                    // overlay still on screen.
                    dismiss();
                    listener.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        countdownText.startAnimation(scaleUpAnimation);
        // Called right after the first animation starts, inside show(), so it comes before
        // onLastSecond and onFinished.
        listener.onStarted();
    }
}
