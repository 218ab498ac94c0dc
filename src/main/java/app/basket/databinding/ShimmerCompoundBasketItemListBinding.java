/*
 * Binds the shimmer_compound_basket_item_list layout, whose root is itself the only exposed view:
 * a ShimmerFrameLayout with no child lookups.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.basket.R;

public final class ShimmerCompoundBasketItemListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  private ShimmerCompoundBasketItemListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerRoot) {
    this.rootView = rootView;
    this.shimmerRoot = shimmerRoot;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCompoundBasketItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.shimmer_compound_basket_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCompoundBasketItemListBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup would otherwise fail. The exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the shimmer view, so shimmerRoot and rootView hold the same object. Any
    // other root type throws ClassCastException.
    ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

    return new ShimmerCompoundBasketItemListBinding((ShimmerFrameLayout) rootView, shimmerRoot);
  }
}
