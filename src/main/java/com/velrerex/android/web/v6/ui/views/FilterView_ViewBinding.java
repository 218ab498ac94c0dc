/*
 * Assigns the five child views of a FilterView from a source view and nulls them again on unbind.
 * A cleared target makes a second unbind throw.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.closeFilter = Utils.findRequiredViewAsType(source, R.id.close_filter, "field 'closeFilter'", ImageView.class);
    // These two fields are plain View, so they are only checked for presence, not for type.
    target.parentFilter = Utils.findRequiredView(source, R.id.parent_filter, "field 'parentFilter'");
    target.filterBackground = Utils.findRequiredView(source, R.id.filter_background, "field 'filterBackground'");
  }

  @Override
  public void unbind() {
    FilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.closeFilter = null;
    target.parentFilter = null;
    target.filterBackground = null;
  }
}
