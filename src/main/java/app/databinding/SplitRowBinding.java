/*
 * Binds a row whose ConstraintLayout root holds two items of the same included layout separated by
 * one view. bind finds first_item and wraps it with ConstraintContentBinding.bind. It then finds
 * the headline view and second_swimlane, wrapping the latter the same way. It throws, naming the
 * first missing id.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class SplitRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintContentBinding firstItem;

  /**
   * Taken from the view with id headline and kept as a plain View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintContentBinding secondItem;

  private SplitRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintContentBinding firstItem, @NonNull View divider,
      @NonNull ConstraintContentBinding secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.divider = divider;
    this.secondItem = secondItem;
  }

  @NonNull
  public static SplitRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run first_item, headline, second_swimlane; the first absent one is named in the
    // exception.
    missingId: {
      id = R.id.first_item;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its failure surfaces before headline
      // or second_swimlane are checked.
      ConstraintContentBinding binding_firstItem = ConstraintContentBinding.bind(firstItem);

      id = R.id.headline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.second_swimlane;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ConstraintContentBinding binding_secondItem = ConstraintContentBinding.bind(secondItem);

      // The root cast runs last, after both nested bindings are built.
      return new SplitRowBinding((ConstraintLayout) rootView, binding_firstItem, divider,
          binding_secondItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
