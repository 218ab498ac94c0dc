/*
 * Wraps the filter_sorting_view_qc layout. The layout's root must be a ConstraintLayout, and it
 * needs four child views, found by id in the order arrow_icon, filter_count_txt, icon and
 * title_txt. inflate builds the view tree and passes its root to bind. bind either returns a
 * holder with every field set or throws on the first child it cannot find, so no field is ever
 * null.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;

public final class FilterSortingViewQcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView filterCountTxt;

  @NonNull
  public final ImageView icon;

  /**
   * Not a separate view: bind fills it by casting the root, so it and getRoot point to the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleTxt;

  private FilterSortingViewQcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView filterCountTxt, @NonNull ImageView icon,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.filterCountTxt = filterCountTxt;
    this.icon = icon;
    this.container = container;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSortingViewQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // The lookups stop at the first miss. A layout without arrow_icon therefore fails with that
    // id, and the other three views are never searched.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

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

      // Because this is a cast and not a lookup, it can only fail with ClassCastException, and
      // only after three lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new FilterSortingViewQcBinding((ConstraintLayout) rootView, arrowIcon, filterCountTxt,
          icon, container, titleTxt);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterSortingViewQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root. Attaching happens
    // afterward, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_sorting_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
