/*
 * Binds CampaignView's campaignBanner ImageView from the source view and clears it on unbind; an
 * absent or mistyped id, or a second unbind, throws IllegalStateException.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.shared.coreui.R;

public class CampaignView_ViewBinding implements Unbinder {
  private CampaignView target;

  public CampaignView_ViewBinding(CampaignView target, View source) {
    this.target = target;

    target.campaignBanner = Utils.findRequiredViewAsType(source, R.id.campaign_banner, "field 'campaignBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    CampaignView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail.
    this.target = null;

    target.campaignBanner = null;
  }
}
