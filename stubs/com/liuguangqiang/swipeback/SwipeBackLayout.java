// Stand-in for com.github.liuguangqiang.swipeback:library (SwipeBackLayout, not served): a
// FrameLayout that hosts its children from XML and lets the user drag them away from one edge;
// past the finish anchor (or on a fling) the content slides out and the hosting Activity
// finishes, otherwise it slides back.
package com.liuguangqiang.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    /** The edge the content is pulled away from. */
    public enum DragEdge {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    /** Told while the content moves. */
    public interface SwipeBackListener {
        /**
         * @param fractionAnchor distance moved divided by the finish anchor (1 and over finishes)
         * @param fractionScreen distance moved divided by the layout's size along the drag axis
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);
    }

    /**
     * Every settle takes this fixed time in this stub, unlike the library's layout, which settles
     * through ViewDragHelper with a time worked out from the distance and speed.
     */
    private static final long SETTLE_MS = 200L;

    private DragEdge dragEdge = DragEdge.TOP;
    private boolean enablePullToBack = true;
    private float finishAnchor;
    private SwipeBackListener swipeBackListener;

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private boolean dragging;
    private float offset;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 8;
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge == null ? DragEdge.TOP : dragEdge;
        setContentOffset(0f);
    }

    public DragEdge getDragEdge() {
        return dragEdge;
    }

    public void setEnablePullToBack(boolean enable) {
        this.enablePullToBack = enable;
    }

    /** Distance in pixels past which a release finishes; 0 means a quarter of the layout. */
    public void setFinishAnchor(float finishAnchor) {
        this.finishAnchor = finishAnchor;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        this.swipeBackListener = listener;
    }

    // ---- geometry ----

    private boolean vertical() {
        return dragEdge == DragEdge.TOP || dragEdge == DragEdge.BOTTOM;
    }

    /** +1 when the content moves towards positive x/y, -1 otherwise. */
    private int sign() {
        return dragEdge == DragEdge.TOP || dragEdge == DragEdge.LEFT ? 1 : -1;
    }

    private float axisSize() {
        return vertical() ? getHeight() : getWidth();
    }

    private float anchor() {
        return finishAnchor > 0 ? finishAnchor : axisSize() / 4f;
    }

    private void setContentOffset(float value) {
        offset = Math.max(0f, value);
        // This stub moves the children by their translation properties, while the library's
        // ViewDragHelper shifts the captured child's position itself.
        float translation = sign() * offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (vertical()) {
                child.setTranslationY(translation);
                child.setTranslationX(0f);
            } else {
                child.setTranslationX(translation);
                child.setTranslationY(0f);
            }
        }
        if (swipeBackListener != null) {
            float size = axisSize();
            float a = anchor();
            swipeBackListener.onViewPositionChanged(a > 0 ? offset / a : 0f,
                    size > 0 ? offset / size : 0f);
        }
    }

    // ---- whether a child under the finger wants the gesture ----

    private boolean childCanScroll(float x, float y) {
        View target = findDeepestChild(this, x, y);
        int direction = -sign();
        while (target != null && target != this) {
            boolean can = vertical() ? target.canScrollVertically(direction)
                    : target.canScrollHorizontally(direction);
            if (can) {
                return true;
            }
            if (!(target.getParent() instanceof View)) {
                break;
            }
            target = (View) target.getParent();
        }
        return false;
    }

    private static View findDeepestChild(ViewGroup group, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            float localX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float localY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (localX >= 0 && localY >= 0 && localX < child.getWidth()
                    && localY < child.getHeight()) {
                if (child instanceof ViewGroup) {
                    View deeper = findDeepestChild((ViewGroup) child, localX, localY);
                    return deeper != null ? deeper : child;
                }
                return child;
            }
        }
        return null;
    }

    // ---- touch ----

    private float pullDistance(MotionEvent ev) {
        float d = vertical() ? ev.getY() - downY : ev.getX() - downX;
        return d * sign();
    }

    private float crossDistance(MotionEvent ev) {
        return Math.abs(vertical() ? ev.getX() - downX : ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enablePullToBack || !isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(ev, false);
                float pull = pullDistance(ev);
                if (pull > touchSlop && pull > crossDistance(ev) && !childCanScroll(downX, downY)) {
                    dragging = true;
                    // start from here so the content does not jump by the slop
                    if (vertical()) {
                        downY = ev.getY();
                    } else {
                        downX = ev.getX();
                    }
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleVelocity();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enablePullToBack || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                trackVelocity(ev, true);
                // take the stream only when no child did; a drag may start from here
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(ev, false);
                float pull = pullDistance(ev);
                if (!dragging && pull > touchSlop && pull > crossDistance(ev)) {
                    dragging = true;
                    if (vertical()) {
                        downY = ev.getY();
                    } else {
                        downX = ev.getX();
                    }
                    pull = 0f;
                }
                if (dragging) {
                    setContentOffset(pull);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    float velocity = 0f;
                    if (velocityTracker != null) {
                        trackVelocity(ev, false);
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = sign() * (vertical() ? velocityTracker.getYVelocity()
                                : velocityTracker.getXVelocity());
                    }
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (offset >= anchor() || velocity > minFlingVelocity);
                    settle(finish);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                recycleVelocity();
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settle(final boolean finish) {
        final float from = offset;
        final float to = finish ? axisSize() : 0f;
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(from, to);
        animator.setDuration(SETTLE_MS);
        animator.addUpdateListener(a -> setContentOffset((Float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (finish) {
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        animator.start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
