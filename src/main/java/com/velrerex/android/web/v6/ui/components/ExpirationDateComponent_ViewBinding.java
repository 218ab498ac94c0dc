/*
 * Fills the three view fields of an ExpirationDateComponent from a source view and clears them
 * again on unbind. No listeners are installed here.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class ExpirationDateComponent_ViewBinding implements Unbinder {
  private ExpirationDateComponent target;

  @UiThread
  public ExpirationDateComponent_ViewBinding(ExpirationDateComponent target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class.
    target.monthInput = Utils.findRequiredViewAsType(source, R.id.month_input, "field 'monthInput'", AppCompatEditText.class);
    target.yearInput = Utils.findRequiredViewAsType(source, R.id.year_input, "field 'yearInput'", AppCompatEditText.class);
    target.inputsContainer = Utils.findRequiredViewAsType(source, R.id.inputs_container, "field 'inputsContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpirationDateComponent target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthInput = null;
    target.yearInput = null;
    target.inputsContainer = null;
  }
}
