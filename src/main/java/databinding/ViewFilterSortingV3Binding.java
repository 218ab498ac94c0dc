/*
 * Binds the view_filter_sorting_v3 layout, whose LinearLayout root holds a filter count TextView
 * and, unlike ViewFilterSortingBinding, no title view. The binding comes from inflating the layout
 * or from an existing view passed to bind.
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
 * View binding for res/layout/view_filter_sorting_v3.xml.
 */
public final class ViewFilterSortingV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterCountTxt;

  private ViewFilterSortingV3Binding(@NonNull LinearLayout rootView, @NonNull TextView filterCountTxt) {
    this.rootView = rootView;
    this.filterCountTxt = filterCountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSortingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSortingV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params during inflation; it receives the view below when
    // attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.view_filter_sorting_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSortingV3Binding bind(@NonNull View rootView) {
    int id;
    // filter_count_txt is the only required child; if it is absent, the exception names it through
    // getResourceName.
    id = R.id.filter_count_txt;
    TextView filterCountTxt = ViewBindings.findChildViewById(rootView, id);
    if (filterCountTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to LinearLayout; a different type throws ClassCastException.
    return new ViewFilterSortingV3Binding((LinearLayout) rootView, filterCountTxt);
  }
}
