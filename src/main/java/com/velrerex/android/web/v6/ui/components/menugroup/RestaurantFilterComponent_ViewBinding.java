/*
 * Fills the four view fields of a RestaurantFilterComponent from a source view, and clears them
 * later. The constructor does every lookup at once and keeps the target. unbind drops the target
 * first and then nulls each field, so a second unbind throws instead of running again.
 */
package com.velrerex.android.web.v6.ui.components.menugroup;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.FilterView;


public class RestaurantFilterComponent_ViewBinding implements Unbinder {
  private RestaurantFilterComponent target;

  public RestaurantFilterComponent_ViewBinding(RestaurantFilterComponent target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the requested
    // class, so the layout must contain all four views.
    target.selectedFilter = Utils.findRequiredViewAsType(source, R.id.selected_filter, "field 'selectedFilter'", FilterView.class);
    target.allKitchensFilter = Utils.findRequiredViewAsType(source, R.id.allKitchensFilter, "field 'allKitchensFilter'", FilterView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.calveria.android.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RestaurantFilterComponent target = this.target;
    // The cleared target marks the binding as used up; repeated unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedFilter = null;
    target.allKitchensFilter = null;
    target.recyclerView = null;
    target.scrollView = null;
  }
}
