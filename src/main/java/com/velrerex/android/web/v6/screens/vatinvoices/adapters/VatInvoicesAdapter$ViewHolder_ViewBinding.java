/*
 * Fills the three TextViews of one VatInvoicesAdapter row from its item view and clears them again
 * on unbind, which may run only once.
 */
package com.velrerex.android.web.v6.screens.vatinvoices.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class VatInvoicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VatInvoicesAdapter.ViewHolder target;

  public VatInvoicesAdapter$ViewHolder_ViewBinding(VatInvoicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or its view is not a TextView.
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field \'order_id\'", TextView.class);
    target.rest_name = Utils.findRequiredViewAsType(source, R.id.rest_name, "field \'rest_name\'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field \'date\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VatInvoicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so binding invoice data to this holder again would
    // fail.
    target.order_id = null;
    target.rest_name = null;
    target.date = null;
  }
}
