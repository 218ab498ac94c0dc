/*
 * Binds a ListPlaceholderView's image, description text and RoundedButton exit button from the
 * source view, and releases them in unbind.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.shared.coreui.R;

public class ListPlaceholderView_ViewBinding implements Unbinder {
  private ListPlaceholderView target;

  public ListPlaceholderView_ViewBinding(ListPlaceholderView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.placeholder_image, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.placeholder_description, "field 'description'", TextView.class);
    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view has another type; fields set before the failure stay assigned.
    target.exitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'exitButton'", RoundedButton.class);
  }

  @Override
  public void unbind() {
    ListPlaceholderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.image = null;
    target.description = null;
    target.exitButton = null;
  }
}
