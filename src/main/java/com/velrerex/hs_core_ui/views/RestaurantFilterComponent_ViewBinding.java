/*
 * Assigns the selected and all-kitchens FilterViews, the RecyclerView and the scroll container of
 * a RestaurantFilterComponent, and nulls them in unbind. RestaurantFilterComponent.init reaches
 * this through ButterKnife.bind right after inflating and before it configures the two filter
 * items.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.shared.coreui.R;

public class RestaurantFilterComponent_ViewBinding implements Unbinder {
  private RestaurantFilterComponent target;

  public RestaurantFilterComponent_ViewBinding(RestaurantFilterComponent target, View source) {
    this.target = target;

    target.selectedFilter = Utils.findRequiredViewAsType(source, R.id.selected_filter, "field 'selectedFilter'", FilterView.class);
    target.allKitchensFilter = Utils.findRequiredViewAsType(source, R.id.all_kitchens_filter, "field 'allKitchensFilter'", FilterView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // scrollView only has to be some ViewGroup, so the layout may use any container class under
    // this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RestaurantFilterComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above because target is already null here.
    this.target = null;

    target.selectedFilter = null;
    target.allKitchensFilter = null;
    target.recyclerView = null;
    target.scrollView = null;
  }
}
