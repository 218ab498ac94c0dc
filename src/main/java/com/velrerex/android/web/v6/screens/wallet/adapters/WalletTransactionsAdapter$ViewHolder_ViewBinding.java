/*
 * Fills the six views of one wallet transaction row and clears them on unbind. Five are TextViews;
 * the status indicator is a plain View.
 */
package com.velrerex.android.web.v6.screens.wallet.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class WalletTransactionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletTransactionsAdapter.ViewHolder target;

  public WalletTransactionsAdapter$ViewHolder_ViewBinding(WalletTransactionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is missing or its view is not a
    // TextView.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field \'type\'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field \'date\'", TextView.class);
    target.expiry_date = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field \'expiry_date\'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field \'value\'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field \'currency\'", TextView.class);
    // There is no type check here because the field is declared as View, so a view of any type
    // with this id is accepted.
    target.transactionStatusIndicator = Utils.findRequiredView(source, R.id.transaction_status_indicator, "field \'transactionStatusIndicator\'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTransactionsAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.date = null;
    target.expiry_date = null;
    target.value = null;
    target.currency = null;
    target.transactionStatusIndicator = null;
  }
}
