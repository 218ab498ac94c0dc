/*
 * Fills the five bound fields of a VerticalCardView from the source view hierarchy when
 * constructed, and unbind later sets them back to null so the card no longer holds those views.
 */
package com.velrerex.android.web.v6.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class VerticalCardView_ViewBinding implements Unbinder {
  private VerticalCardView target;

  public VerticalCardView_ViewBinding(VerticalCardView target, View source) {
    this.target = target;

    // Lookups run top to bottom; the first id that is absent or of the wrong type throws
    // IllegalStateException naming the quoted field, and fields assigned before it keep their
    // views.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button_redirection, "field 'button'", RoundedButton.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
    // disabledOverlay is looked up as a plain View, so only its presence is checked, not its
    // class.
    target.disabledOverlay = Utils.findRequiredView(source, R.id.disabled_overlay, "field 'disabledOverlay'");
  }

  @Override
  public void unbind() {
    VerticalCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the null check above and throw.
    this.target = null;

    target.name = null;
    target.description = null;
    target.button = null;
    target.bannerImage = null;
    target.disabledOverlay = null;
  }
}
