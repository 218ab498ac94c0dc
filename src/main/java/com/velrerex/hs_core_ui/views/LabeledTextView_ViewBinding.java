/*
 * Binds the value text and icon views, failing at once if either is missing or of the wrong type,
 * and nulls both fields on unbind.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.hs_core_ui.R;

public class LabeledTextView_ViewBinding implements Unbinder {
  private LabeledTextView target;

  public LabeledTextView_ViewBinding(LabeledTextView target, View view) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(view, R.id.value, "field 'value'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabeledTextView target = this.target;
    // A second unbind throws because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
    target.icon = null;
  }
}
