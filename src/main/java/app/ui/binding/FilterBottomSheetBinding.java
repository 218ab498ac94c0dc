/*
 * Wraps the fragment_filter_bottoom_sheet layout: a CoordinatorLayout root with an apply button, a
 * ConstraintLayout sheet parent, a close icon, a cuisine title and a RecyclerView of filters
 * inside a FrameLayout. inflate creates the view tree and passes it to bind. bind finds six
 * required descendants in a fixed order and throws on the first one that is absent. Callers always
 * pass the parent and the attach flag explicitly.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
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

import com.velrerex.hs_core_ui.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

/**
 * Provides access to the views in the {@code fragment_filter_bottoom_sheet.xml} layout file.
 */
public final class FilterBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedButton applyButton;

  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cuisineTitle;

  @NonNull
  public final FrameLayout filtersContainer;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private FilterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedButton applyButton, @NonNull ConstraintLayout bottomSheetParent,
      @NonNull ImageView closeIcon, @NonNull TextView cuisineTitle,
      @NonNull FrameLayout filtersContainer, @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomSheetParent = bottomSheetParent;
    this.closeIcon = closeIcon;
    this.cuisineTitle = cuisineTitle;
    this.filtersContainer = filtersContainer;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_bottoom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // Each lookup sets id before searching, so a break reaches the throw with the id of the first
    // missing view. With the first five found and horizontal_filters_recycler_view absent, the
    // message names that id and no binding is made.
    missingId: {
      id = R.id.apply_button;
      RoundedButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_parent;
      ConstraintLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParent == null) {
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

      // The FrameLayout found by frame_filters_recycler_view becomes filtersContainer. Field names
      // differ from their ids here, so search by id when changing the layout.
      id = R.id.frame_filters_recycler_view;
      FrameLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // CoordinatorLayout.
      return new FilterBottomSheetBinding((CoordinatorLayout) rootView, applyButton,
          bottomSheetParent, closeIcon, cuisineTitle, filtersContainer, filtersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
