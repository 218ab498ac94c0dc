/*
 * Binds a shimmer placeholder layout, rooted in a ShimmerFrameLayout, to its two divider views and
 * three nested placeholder bindings. There is no inflate method, so callers inflate the layout
 * themselves and pass its root to bind. bind looks up each child by id and wraps each placeholder
 * view by calling RootOnlyBinding.bind on it. If a view is missing, it throws with the resource
 * name of the first id not found.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RootOnlyBinding firstPlaceholder;

  @NonNull
  public final RootOnlyBinding secondPlaceholder;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final RootOnlyBinding thirdPlaceholder;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RootOnlyBinding firstPlaceholder, @NonNull RootOnlyBinding secondPlaceholder,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull RootOnlyBinding thirdPlaceholder,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.shimmerContainer = shimmerContainer;
    this.thirdPlaceholder = thirdPlaceholder;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each placeholder is found as a plain View and wrapped at once, before the next id is
      // assigned.
      id = R.id.first_placeholder;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }
      RootOnlyBinding binding_firstPlaceholder = RootOnlyBinding.bind(firstPlaceholder);

      // The second placeholder is filled from second_vertical_card, an id that differs from the
      // field name.
      id = R.id.second_vertical_card;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }
      RootOnlyBinding binding_secondPlaceholder = RootOnlyBinding.bind(secondPlaceholder);

      // The cast happens between lookups, so a root of another type throws ClassCastException
      // after the first two placeholders have already been found and wrapped.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.third_placeholder;
      View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceholder == null) {
        break missingId;
      }
      RootOnlyBinding binding_thirdPlaceholder = RootOnlyBinding.bind(thirdPlaceholder);

      id = R.id.first_divider_0ef1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider_0ef2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // shimmerContainer is passed twice, once as rootView and once as the public field.
      return new ShimmerPlaceholderBinding(shimmerContainer, binding_firstPlaceholder,
          binding_secondPlaceholder, shimmerContainer, binding_thirdPlaceholder, firstDivider,
          secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
