/*
 * ButterKnife binding that fills the component's five view fields from a source view and clears
 * them again on unbind.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

import butterknife.internal.Utils;

public class LocationMissingComponent_ViewBinding implements Unbinder {
  private LocationMissingComponent target;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is absent or its view
   * has another type, so a layout without one of these ids cannot be bound.
   */
  public LocationMissingComponent_ViewBinding(LocationMissingComponent target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.location_missing_title, "field 'title'", TextView.class);
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", TextView.class);
    target.givePermissionButton = Utils.findRequiredViewAsType(source, R.id.give_permission_button, "field 'givePermissionButton'", RoundedButton.class);
    target.enableLocation = Utils.findRequiredViewAsType(source, R.id.enable_my_location, "field 'enableLocation'", RoundedButton.class);
    target.missingLocationImage = Utils.findRequiredViewAsType(source, R.id.missing_location_image, "field 'missingLocationImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationMissingComponent target = this.target;
    // target is nulled right after, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.explanation = null;
    target.givePermissionButton = null;
    target.enableLocation = null;
    target.missingLocationImage = null;
  }
}
