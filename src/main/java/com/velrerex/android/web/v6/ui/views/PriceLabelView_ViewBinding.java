package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


/**
 * Expects the source hierarchy to contain a ConstraintLayout with the id parent.
 */
public class PriceLabelView_ViewBinding implements Unbinder {

  public PriceLabelView_ViewBinding(PriceLabelView target, View source) {
    ConstraintLayout parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    // PriceLabelView has no field to receive the bound view
    throw null;
  }

  @Override
  public void unbind() {
  }
}
