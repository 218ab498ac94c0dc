/*
 * Looks up the order_arrival_headline TextView in the source view and stores it in the target's
 * etaDescription field; unbind clears that field and may run only once.
 */
package com.velrerex.android.web.v6.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class EstimationOrderDetailsView_ViewBinding implements Unbinder {
  private EstimationOrderDetailsView target;

  public EstimationOrderDetailsView_ViewBinding(EstimationOrderDetailsView target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the id is absent from source or
    // the view there is not a TextView.
    target.etaDescription = Utils.findRequiredViewAsType(source, R.id.order_arrival_headline, "field 'etaDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimationOrderDetailsView target = this.target;
    // target is nulled just below, so a second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etaDescription = null;
  }
}
