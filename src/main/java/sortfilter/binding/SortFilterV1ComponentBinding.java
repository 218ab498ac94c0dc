/*
 * Binds the sort_filter_v1_component layout, whose root is a MotionLayout holding a RecyclerView,
 * two text views, two ImageViews and several plain Views. inflate builds the tree and hands its
 * root to bind. bind looks up eleven children by id in a fixed order, takes the root itself as
 * motionLayout, and throws on the first missing child, so an instance exists only when every view
 * resolved.
 */
package sortfilter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.sort_filter.R;

public final class SortFilterV1ComponentBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View clickView;

  /**
   * Typed as plain View, so callers get no Space-specific methods, and bind accepts any view class
   * under end_space.
   */
  @NonNull
  public final View endSpace;

  @NonNull
  public final TextView filterCountTxt;

  @NonNull
  public final ImageView icon;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot can be used
   * interchangeably.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView sortFilterRecyclerView;

  @NonNull
  public final View splitterEnd;

  @NonNull
  public final View startSpace;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final View whiteButtonBackground;

  private SortFilterV1ComponentBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View clickView, @NonNull View endSpace,
      @NonNull TextView filterCountTxt, @NonNull ImageView icon, @NonNull MotionLayout motionLayout,
      @NonNull View separatorView, @NonNull RecyclerView sortFilterRecyclerView,
      @NonNull View splitterEnd, @NonNull View startSpace, @NonNull AppCompatTextView titleTxt,
      @NonNull View whiteButtonBackground) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.clickView = clickView;
    this.endSpace = endSpace;
    this.filterCountTxt = filterCountTxt;
    this.icon = icon;
    this.motionLayout = motionLayout;
    this.separatorView = separatorView;
    this.sortFilterRecyclerView = sortFilterRecyclerView;
    this.splitterEnd = splitterEnd;
    this.startSpace = startSpace;
    this.titleTxt = titleTxt;
    this.whiteButtonBackground = whiteButtonBackground;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterV1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the component's own MotionLayout root, which
    // bind casts; parent supplies only layout params.
    View root = inflater.inflate(R.layout.sort_filter_v1_component, parent, false);
    // When requested, the root is added at the end of parent's children after inflation; the
    // returned binding is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterV1ComponentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    // Lookups go arrow_icon, click_view, end_space, filter_count_txt and icon, then the root cast,
    // then separator_view through white_button_background; only the first missing id is reported.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.end_space;
      View endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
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

      // Reached only when the first five lookups succeed; a root that is not a MotionLayout throws
      // ClassCastException here before the later children are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.sort_filter_recycler_view;
      RecyclerView sortFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.splitter_end;
      View splitterEnd = ViewBindings.findChildViewById(rootView, id);
      if (splitterEnd == null) {
        break missingId;
      }

      id = R.id.start_space;
      View startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.white_button_background;
      View whiteButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteButtonBackground == null) {
        break missingId;
      }

      return new SortFilterV1ComponentBinding((MotionLayout) rootView, arrowIcon, clickView,
          endSpace, filterCountTxt, icon, motionLayout, separatorView, sortFilterRecyclerView,
          splitterEnd, startSpace, titleTxt, whiteButtonBackground);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry, for example one ending in id/title_txt when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
