package com.velrerex.android.web.v6.screens.address.view;

import android.app.Activity;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The map pin while the address at its point loads: the pin rises back to its resting place, the
 * close mark shows on it and its shadow fades (the reverse of the address screen's
 * animateMarkersForSelection).
 */
final class LoadingAnimator {

    private static final LoadingAnimator INSTANCE = new LoadingAnimator();
    private static final long DURATION_MS = 200;

    static LoadingAnimator getInstance() {
        return INSTANCE;
    }

    void animateLoading(Activity activity, View closeMarker, View marker, View shadow) {
        if (activity.isFinishing()) {
            return;
        }
        closeMarker.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new FastOutSlowInInterpolator()).setDuration(DURATION_MS).setStartDelay(0).start();
        shadow.animate().scaleX(0).scaleY(0).alpha(0).setInterpolator(new FastOutSlowInInterpolator()).setDuration(DURATION_MS).setStartDelay(0).start();
        marker.animate().translationY(0).setInterpolator(new FastOutSlowInInterpolator()).setDuration(DURATION_MS).setStartDelay(0).start();
    }
}
