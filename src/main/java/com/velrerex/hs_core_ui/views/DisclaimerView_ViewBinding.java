/*
 * Binds the disclaimer container and the top divider from the inflated view, failing at once if
 * either id is missing, and clears both fields on unbind.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.hs_core_ui.R;

public class DisclaimerView_ViewBinding implements Unbinder {
  private DisclaimerView target;

  public DisclaimerView_ViewBinding(DisclaimerView target, View view) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(view, R.id.disclaimerContainer, "field 'container'", LinearLayout.class);
    target.topDivider = Utils.findRequiredView(view, R.id.divider, "field 'topDivider'");
  }

  @Override
  public void unbind() {
    DisclaimerView target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.topDivider = null;
  }
}
