/*
 * Sets the value and icon fields of a LabeledTextView from a source view, and nulls them on
 * unbind. A cleared target makes a second unbind throw.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class LabeledTextView_ViewBinding implements Unbinder {
  private LabeledTextView target;

  public LabeledTextView_ViewBinding(LabeledTextView target, View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabeledTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
    target.icon = null;
  }
}
