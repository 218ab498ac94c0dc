package com.velrerex.hs_core_ui.views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;

import n4.c_2;

public class PriceLabelView_ViewBinding implements Unbinder {
  public PriceLabelView_ViewBinding(PriceLabelView target, View source) {
    // Looks up R.id.parent in the source as a ConstraintLayout; the result stays in this local
    // only.
    ConstraintLayout parent = c_2.d(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    throw null;
  }
}
