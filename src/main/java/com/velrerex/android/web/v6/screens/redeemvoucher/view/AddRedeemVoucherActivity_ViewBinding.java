/*
 * Connects AddRedeemVoucherActivity's toolbar, code input and redeem button to its layout. If any
 * id is missing or has the wrong type, it fails with a named-field error. The button is both a
 * field and the click source for redeemVoucherClicked, through a debouncing listener that drops
 * rapid repeat taps. unbind clears the three fields and the listener, once only.
 */
package com.velrerex.android.web.v6.screens.redeemvoucher.view;

import com.velrerex.android.web.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddRedeemVoucherActivity_ViewBinding implements Unbinder {
  private AddRedeemVoucherActivity target;

  private View view2131362216;

  public AddRedeemVoucherActivity_ViewBinding(final AddRedeemVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.voucherCode = Utils.findRequiredViewAsType(source, R.id.voucher_code_input, "field 'voucherCode'", EditText.class);
    // The description names both uses, so a lookup failure says which field and which method
    // depend on this id.
    view = Utils.findRequiredView(source, R.id.redeem_voucher_button, "field 'redeemButton' and method 'redeemVoucherClicked'");
    target.redeemButton = Utils.castView(view, R.id.redeem_voucher_button, "field 'redeemButton'", Button.class);
    // This reference is kept apart from target.redeemButton, which unbind nulls, so the listener
    // can still be removed afterwards.
    view2131362216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redeemVoucherClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddRedeemVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.voucherCode = null;
    target.redeemButton = null;

    // Removing the listener keeps a tap after unbind from reaching the finished activity.
    view2131362216.setOnClickListener(null);
    view2131362216 = null;
  }
}
