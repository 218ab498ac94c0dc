package app.config5;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Visibility and attention effects for groups of views: hiding, dimming what is unavailable, and a
 * short pulse that points the user at one view. Null views are skipped.
 */
public class ViewAnimationHelper {

    private static final ViewAnimationHelper INSTANCE = new ViewAnimationHelper(null);

    /** How long a dim or undim fades, in milliseconds. */
    private static final long FADE_MS = 200L;

    /** How far a pulse grows a view before it shrinks back. */
    private static final float PULSE_SCALE = 1.2f;

    @Nullable
    private final Context context;

    public ViewAnimationHelper(@Nullable Context context) {
        this.context = context;
    }

    /** The shared helper for callers that hold no context. */
    public static ViewAnimationHelper getInstance() {
        return INSTANCE;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    /** GONE when hidden is true, VISIBLE otherwise. */
    public void hide(boolean hidden, View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Fades the views to fully opaque when available, else to unavailableAlpha. */
    public void animateAlpha(boolean available, float unavailableAlpha, View... views) {
        if (views == null) return;
        float target = available ? 1f : unavailableAlpha;
        for (View view : views) {
            if (view != null) view.animate().alpha(target).setDuration(FADE_MS).start();
        }
    }

    /** Grows the view a little and brings it back over durationMs, to draw the eye to it. */
    public void animate(View view, int durationMs) {
        if (view == null) return;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, PULSE_SCALE, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, PULSE_SCALE, 1f);
        AnimatorSet pulse = new AnimatorSet();
        pulse.playTogether(scaleX, scaleY);
        pulse.setDuration(durationMs);
        pulse.start();
    }
}
