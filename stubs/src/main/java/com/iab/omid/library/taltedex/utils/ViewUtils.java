// Stand-in for the IAB Open Measurement SDK (OM SDK): its view helpers used while walking view trees.
package com.iab.omid.library.taltedex.utils;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** A view counts as visible when it is attached, shown (it and all its parents VISIBLE) and not fully transparent. */
    public static boolean isViewVisible(View view) {
        return view.isAttachedToWindow() && view.isShown() && view.getAlpha() > 0f;
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
