package util;

import android.content.Context;
import android.view.View;

/**
 * Shows, hides and greys out groups of views: a hidden view is GONE, and a disabled view is drawn
 * at the given alpha and does not take clicks.
 */
public class ViewStateHelper {
    private final Context context;

    public ViewStateHelper(Context context) {
        this.context = context;
    }

    /** GONE when hidden is true, VISIBLE otherwise; null views are skipped. */
    public void setHidden(boolean hidden, View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Enabled views are fully opaque; disabled ones are drawn at disabledAlpha. The enabled flag
     * is set on each view too.
     */
    public void applyEnabledState(boolean enabled, float disabledAlpha, View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view == null) continue;
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : disabledAlpha);
        }
    }

    public Context getContext() {
        return context;
    }
}
