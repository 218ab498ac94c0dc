/*
 * Fills OrderAnyBannerView's button and root-view fields from the source view and clears them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.shared.coreui.R;

public class OrderAnyBannerView_ViewBinding implements Unbinder {
  private OrderAnyBannerView target;

  public OrderAnyBannerView_ViewBinding(OrderAnyBannerView target, View source) {
    this.target = target;

    // The button lookup also checks that the view is a RoundedButton, while the root view lookup
    // only checks that the id exists.
    target.tryNowButton = Utils.findRequiredViewAsType(source, R.id.try_now_button, "field 'tryNowButton'", RoundedButton.class);
    target.oaBannerRootView = Utils.findRequiredView(source, R.id.oa_banner_root_view, "field 'oaBannerRootView'");
  }

  @Override
  public void unbind() {
    OrderAnyBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tryNowButton = null;
    target.oaBannerRootView = null;
  }
}
