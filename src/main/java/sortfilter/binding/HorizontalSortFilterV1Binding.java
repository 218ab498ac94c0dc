/*
 * Wraps a view that is itself a HorizontalSortFilterV1View, exposing it both as the root and as
 * sortFilterView; no child lookup takes place.
 */
package sortfilter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velrerex.sort_filter.view.HorizontalSortFilterV1View;

public final class HorizontalSortFilterV1Binding implements ViewBinding {
  @NonNull
  private final HorizontalSortFilterV1View rootView;

  @NonNull
  public final HorizontalSortFilterV1View sortFilterView;

  private HorizontalSortFilterV1Binding(@NonNull HorizontalSortFilterV1View rootView,
      @NonNull HorizontalSortFilterV1View sortFilterView) {
    this.rootView = rootView;
    this.sortFilterView = sortFilterView;
  }

  @Override
  @NonNull
  public HorizontalSortFilterV1View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSortFilterV1Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException; on success both fields point to the same
    // object.
    HorizontalSortFilterV1View sortFilterView = (HorizontalSortFilterV1View) rootView;

    return new HorizontalSortFilterV1Binding((HorizontalSortFilterV1View) rootView,
        sortFilterView);
  }
}
