/*
 * Checks while binding that the source holds a view with id parent that is a ConstraintLayout,
 * failing at once otherwise; unbinding releases nothing.
 */
package com.velrerex.hs_core_ui.views;

import butterknife.internal.Utils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;


public class PriceLabelView_ViewBinding implements Unbinder {
  public PriceLabelView_ViewBinding(PriceLabelView target, View source) {
    ConstraintLayout parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing was kept, so there is nothing to clear.
  }
}
