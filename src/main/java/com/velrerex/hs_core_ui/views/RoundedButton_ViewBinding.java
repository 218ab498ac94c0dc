/*
 * Binds the five child views that RoundedButton uses to its fields by id. Each lookup is required,
 * so a missing view or a wrong type fails while binding. unbind nulls those fields and forgets the
 * target, so the button's views can no longer be reached through them.
 */
package com.velrerex.hs_core_ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;


public class RoundedButton_ViewBinding implements Unbinder {
  private RoundedButton target;

  public RoundedButton_ViewBinding(RoundedButton target, View source) {
    this.target = target;

    target.primaryLabel = Utils.findRequiredViewAsType(source, R.id.primary_label, "field 'primaryLabel'", TextView.class);
    target.secondaryLabel = Utils.findRequiredViewAsType(source, R.id.secondary_label, "field 'secondaryLabel'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    // The separator needs only to exist; it is bound as a plain View, with no type check.
    target.separatotView = Utils.findRequiredView(source, R.id.separator_view, "field 'separatotView'");
  }

  @Override
  public void unbind() {
    RoundedButton target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryLabel = null;
    target.secondaryLabel = null;
    target.icon = null;
    target.parentLayout = null;
    target.separatotView = null;
  }
}
