/*
 * Binds TheaterCardView's picture field to the required ImageView image_tbc. unbind clears it, and
 * a second unbind throws.
 */
package com.velrerex.hs_core_ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;


public class TheaterCardView_ViewBinding implements Unbinder {
  private TheaterCardView target;

  public TheaterCardView_ViewBinding(TheaterCardView target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.image_tbc, "field 'picture'", ImageView.class);
  }

  @Override
  public void unbind() {
    TheaterCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
  }
}
