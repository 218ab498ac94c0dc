/*
 * Holds typed references to the views of the filter_sorting_v3_view_qc layout, so callers find
 * them by id only once. inflate creates the layout and passes its root to bind. bind looks up each
 * required child in a fixed order, then either builds the holder or throws an error that names the
 * first id it could not find. The root must be a ConstraintLayout, and the container field refers
 * to that same root object.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;

public final class FilterSortingV3ViewQcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterCountTxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconFrame;

  /**
   * Set in bind by casting the root, with no id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView titleTxt;

  private FilterSortingV3ViewQcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterCountTxt, @NonNull ImageView icon, @NonNull FrameLayout iconFrame,
      @NonNull ConstraintLayout container, @NonNull View separatorView,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.filterCountTxt = filterCountTxt;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.container = container;
    this.separatorView = separatorView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingV3ViewQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // The id variable is set before each lookup, so it always holds the id that failed. If several
    // views are missing, only the earliest is reported; for example, filter_count_txt is named
    // before title_txt.
    missingId: {
      id = R.id.filter_count_txt;
      TextView filterCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterCountTxt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      // This cast runs before separator_view and title_txt are checked. A root that is not a
      // ConstraintLayout throws ClassCastException here, even if those two views are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new FilterSortingV3ViewQcBinding((ConstraintLayout) rootView, filterCountTxt, icon,
          iconFrame, container, separatorView, titleTxt);
    }
    // Reached only through a break. The resource name gives a readable message instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterSortingV3ViewQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent, if given, still supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.filter_sorting_v3_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
