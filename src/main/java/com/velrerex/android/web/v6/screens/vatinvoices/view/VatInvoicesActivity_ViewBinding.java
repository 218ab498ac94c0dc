/*
 * Looks up the toolbar, invoice list, progress bar and empty-state text of VatInvoicesActivity in
 * the inflated layout, and nulls them again on unbind.
 */
package com.velrerex.android.web.v6.screens.vatinvoices.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class VatInvoicesActivity_ViewBinding implements Unbinder {
  private VatInvoicesActivity target;

  public VatInvoicesActivity_ViewBinding(VatInvoicesActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type, so the layout and the activity must agree.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
    target.invoicesRecycler = Utils.findRequiredViewAsType(source, R.id.invoicesRecycler, "field \'invoicesRecycler\'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field \'progressBar\'", ProgressBar.class);
    target.no_invoice = Utils.findRequiredViewAsType(source, R.id.no_invoice, "field \'no_invoice\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VatInvoicesActivity target = this.target;
    // Calling unbind twice throws. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity callbacks such as showLoading would fail on the null views.
    target.toolbar = null;
    target.invoicesRecycler = null;
    target.progressBar = null;
    target.no_invoice = null;
  }
}
