/*
 * Assigns FilterView's five bound fields from the source view when constructed and nulls them in
 * unbind. FilterView.init reaches this class through ButterKnife.bind right after inflating, so
 * the inflated layout must contain all five ids.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.shared.coreui.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'name'", AppCompatTextView.class);
    target.closeFilter = Utils.findRequiredViewAsType(source, R.id.close_filter, "field 'closeFilter'", ImageView.class);
    // parentFilter and filterBackground are plain View lookups, so only their presence is checked,
    // not their class.
    target.parentFilter = Utils.findRequiredView(source, R.id.parent_filter, "field 'parentFilter'");
    target.filterBackground = Utils.findRequiredView(source, R.id.filter_background, "field 'filterBackground'");
  }

  @Override
  public void unbind() {
    FilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws, because target is cleared here before the fields are.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.closeFilter = null;
    target.parentFilter = null;
    target.filterBackground = null;
  }
}
