/*
 * Binds the filter bottom sheet: a CoordinatorLayout root with a constraint layout parent, a close
 * icon, a cuisine title, a framed RecyclerView of filters and an apply button. inflate builds the
 * layout and passes it to bind, which resolves the six children in order and constructs the
 * binding only when all exist. At the first absent child it throws a NullPointerException whose
 * message carries that child's resource name.
 */
package app.nordavo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.views.RoundedButton;
import com.velrerex.nordavo.R;

public final class FragmentFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedButton applyButton;

  /**
   * Inner layout found by id, distinct from the CoordinatorLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomsheetParent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cuisineTitle;

  /**
   * Required in its own right beside the RecyclerView; bind fails if either id is missing.
   */
  @NonNull
  public final FrameLayout frameFiltersRecyclerView;

  @NonNull
  public final RecyclerView horizontalFiltersRecyclerView;

  private FragmentFilterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedButton applyButton, @NonNull ConstraintLayout bottomsheetParent,
      @NonNull ImageView closeIcon, @NonNull TextView cuisineTitle,
      @NonNull FrameLayout frameFiltersRecyclerView,
      @NonNull RecyclerView horizontalFiltersRecyclerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomsheetParent = bottomsheetParent;
    this.closeIcon = closeIcon;
    this.cuisineTitle = cuisineTitle;
    this.frameFiltersRecyclerView = frameFiltersRecyclerView;
    this.horizontalFiltersRecyclerView = horizontalFiltersRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not the parent, is handed to bind; attaching when
    // asked needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_bottoom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    // The order of lookups matters only for the error: with apply_button and bottomsheet_parent
    // present and close_icon missing, the message names close_icon, and the title, frame and
    // recycler ids are not searched.
    missingId: {
      id = R.id.apply_button;
      RoundedButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_parent;
      ConstraintLayout bottomsheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetParent == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.cuisine_title;
      TextView cuisineTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuisineTitle == null) {
        break missingId;
      }

      id = R.id.frame_filters_recycler_view;
      FrameLayout frameFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_filters_recycler_view;
      RecyclerView horizontalFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersRecyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a root of another type surfaces as
      // ClassCastException after every child was found.
      return new FragmentFilterBottomSheetBinding((CoordinatorLayout) rootView, applyButton,
          bottomsheetParent, closeIcon, cuisineTitle, frameFiltersRecyclerView,
          horizontalFiltersRecyclerView);
    }
    // id is still the value set before the failed lookup, so the resource name in the message
    // points at that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
