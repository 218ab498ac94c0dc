/*
 * Assigns the badge's parent layout and text view to a PriceLabelView from the source view. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class PriceLabelView_ViewBinding implements Unbinder {

  public PriceLabelView_ViewBinding(PriceLabelView target, View source) {
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.price_label_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
