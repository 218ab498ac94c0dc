/*
 * Binds the view_filter_sorting layout: a LinearLayout root with a title TextView and a filter
 * count TextView. The binding comes from inflating the layout or from an existing view passed to
 * bind. bind requires both text views and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/view_filter_sorting.xml.
 */
public final class ViewFilterSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView filterCountTxt;

  private ViewFilterSortingBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTxt, @NonNull TextView filterCountTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.filterCountTxt = filterCountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params with attachToRoot false; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_filter_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSortingBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view throws immediately with its own resource name. title_txt is checked before
    // filter_count_txt, so if both are absent the message names title_txt.
    id = R.id.title_txt;
    TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
    if (titleTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.filter_count_txt;
    TextView filterCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (filterCountTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Casting to LinearLayout assumes the layout's top element is one; otherwise
    // ClassCastException is thrown here.
    return new ViewFilterSortingBinding((LinearLayout) rootView, titleTxt, filterCountTxt);
  }
}
