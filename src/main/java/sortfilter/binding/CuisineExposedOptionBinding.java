/*
 * Holds typed references to the views of the cuisine_exposed_option_view layout, so callers can
 * reach them without their own id lookups. inflate builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and throws on the first one it
 * cannot find, so an instance exists only when every view resolved. The private root and the
 * public container field end up as the same ConstraintLayout object.
 */
package sortfilter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.sort_filter.R;

public final class CuisineExposedOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeSortFilter;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView filterCountTxt;

  /**
   * Not looked up by id: bind stores the root view itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView sortFilterIcon;

  @NonNull
  public final AppCompatTextView sortFilterName;

  @NonNull
  public final Space startSpace;

  private CuisineExposedOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView closeSortFilter, @NonNull Space endSpace,
      @NonNull TextView filterCountTxt, @NonNull ConstraintLayout container,
      @NonNull ImageView sortFilterIcon, @NonNull AppCompatTextView sortFilterName,
      @NonNull Space startSpace) {
    this.rootLayout = rootView;
    this.arrowIcon = arrowIcon;
    this.closeSortFilter = closeSortFilter;
    this.endSpace = endSpace;
    this.filterCountTxt = filterCountTxt;
    this.container = container;
    this.sortFilterIcon = sortFilterIcon;
    this.sortFilterName = sortFilterName;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CuisineExposedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.cuisine_exposed_option_view, parent, false);
    // Attaching only after inflation keeps the returned root the same either way; attachToParent
    // just decides whether it is also added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisineExposedOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.close_sort_filter;
      ImageView closeSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeSortFilter == null) {
        break missingId;
      }

      id = R.id.end_space;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.filter_count_txt;
      TextView filterCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterCountTxt == null) {
        break missingId;
      }

      // Reached only after the first four lookups succeed, so a missing arrow_icon through
      // filter_count_txt is reported before a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sort_filter_icon;
      ImageView sortFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterIcon == null) {
        break missingId;
      }

      id = R.id.sort_filter_name;
      AppCompatTextView sortFilterName = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterName == null) {
        break missingId;
      }

      id = R.id.start_space;
      Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      return new CuisineExposedOptionBinding((ConstraintLayout) rootView, arrowIcon,
          closeSortFilter, endSpace, filterCountTxt, container, sortFilterIcon, sortFilterName,
          startSpace);
    }
    // Reached only through a break, while id still holds the id of the view that was not found;
    // getResourceName turns it into a readable name, for instance one ending in id/arrow_icon when
    // the arrow icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
