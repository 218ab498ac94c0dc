/*
 * Wraps a single view that must be a ShimmerFrameLayout. getRoot and the shimmerFrame field both
 * return that same object, and no child lookups are made.
 */
package app.nordavo.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerFrameSingleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerFrame;

    private ShimmerFrameSingleBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
                                      @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrame) {
        this.rootView = rootView;
        this.shimmerFrame = shimmerFrame;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShimmerFrameSingleBinding bind(@androidx.annotation.NonNull View rootView) {
        // Fails fast with a NullPointerException named rootView. Casting null would not throw and
        // would leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws a ClassCastException here instead of the missing-view
        // error the other bindings use.
        ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

        return new ShimmerFrameSingleBinding((ShimmerFrameLayout) rootView, shimmerFrame);
    }
}
