/*
 * Binds the dialog's title, message and both button views, failing if any id is missing or has the
 * wrong type, and routes clicks on the close icon to backPressed. Unbind clears these fields and
 * the listener.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.hs_core_ui.R;

public class HungerDialog_ViewBinding implements Unbinder {
  private HungerDialog target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View closeView;

  public HungerDialog_ViewBinding(HungerDialog target, View view) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(view, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(view, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    target.posButton = Utils.findRequiredViewAsType(view, R.id.pos_button, "field 'posButton'", Button.class);
    target.negButton = Utils.findRequiredViewAsType(view, R.id.neg_button, "field 'negButton'", TextView.class);
    closeView = Utils.findRequiredView(view, R.id.imageViewClose, "method 'backPressed'");
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // backPressed twice.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    HungerDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMessage = null;
    target.posButton = null;
    target.negButton = null;

    // Removing the listener stops a click after unbind from reaching a cleared dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
