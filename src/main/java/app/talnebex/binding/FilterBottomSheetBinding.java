/*
 * Wraps the filter bottom sheet layout, fragment_filter_bottoom_sheet_qc, as typed references to
 * seven required views below a CoordinatorLayout root. inflate creates the tree and hands it to
 * bind. bind resolves every id in a fixed order and either returns a complete binding or throws,
 * so a caller never sees a binding with a null field. The fields are final and set once in the
 * private constructor, so each instance stays tied to one inflated tree.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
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

import com.velrerex.hs_core_ui.views.RoundedButton;
import com.velrerex.qc_talnebex.R;


public final class FilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedButton applyButton;

  @NonNull
  public final ConstraintLayout bottomsheetParent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cuisineTitle;

  @NonNull
  public final FrameLayout frameFiltersRecyclerView;

  @NonNull
  public final RecyclerView horizontalFiltersRecyclerView;

  @NonNull
  public final RecyclerView verticalFiltersRecyclerView;

  private FilterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedButton applyButton, @NonNull ConstraintLayout bottomsheetParent,
      @NonNull ImageView closeIcon, @NonNull TextView cuisineTitle,
      @NonNull FrameLayout frameFiltersRecyclerView,
      @NonNull RecyclerView horizontalFiltersRecyclerView,
      @NonNull RecyclerView verticalFiltersRecyclerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomsheetParent = bottomsheetParent;
    this.closeIcon = closeIcon;
    this.cuisineTitle = cuisineTitle;
    this.frameFiltersRecyclerView = frameFiltersRecyclerView;
    this.horizontalFiltersRecyclerView = horizontalFiltersRecyclerView;
    this.verticalFiltersRecyclerView = verticalFiltersRecyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures: any null lookup breaks to the code after
    // it, where id still names the view that was being sought. Lookups run from apply_button to
    // vertical_filters_recycler_view, so with two views absent only the earlier one is reported.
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

      id = R.id.vertical_filters_recycler_view;
      RecyclerView verticalFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalFiltersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the passed root
      // to be a CoordinatorLayout.
      return new FilterBottomSheetBinding((CoordinatorLayout) rootView, applyButton,
          bottomsheetParent, closeIcon, cuisineTitle, frameFiltersRecyclerView,
          horizontalFiltersRecyclerView, verticalFiltersRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the entry, such as close_icon, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by hand with addView instead of by the inflater, so the view
    // handed to bind is always the inflated root itself, whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_filter_bottoom_sheet_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
