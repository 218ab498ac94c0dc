/*
 * Binds the shimmer_home_layout_cards layout, whose root is itself the ShimmerFrameLayout. bind
 * does no child lookup. It casts the root and stores that same object in both rootView and
 * shimmerHomeScreen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/shimmer_home_layout_cards.xml.
 */
public final class ShimmerHomeLayoutCardsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, because the layout's root is the shimmer view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHomeScreen;

  private ShimmerHomeLayoutCardsBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerHomeScreen) {
    this.rootView = rootView;
    this.shimmerHomeScreen = shimmerHomeScreen;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeLayoutCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeLayoutCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_layout_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeLayoutCardsBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null rootView would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a ShimmerFrameLayout, for
    // example when bind gets the wrong layout's root.
    ShimmerFrameLayout shimmerHomeScreen = (ShimmerFrameLayout) rootView;

    return new ShimmerHomeLayoutCardsBinding((ShimmerFrameLayout) rootView, shimmerHomeScreen);
  }
}
