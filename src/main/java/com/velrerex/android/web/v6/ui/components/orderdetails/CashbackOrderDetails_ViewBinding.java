/*
 * Connects CashbackOrderDetails to its layout. The constructor finds the four bound views by id,
 * assigns them to the target's fields, and puts a click listener on cash_background that calls
 * onClickCopyIcon. unbind reverses this by clearing the fields and the listener, and it may run
 * only once.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class CashbackOrderDetails_ViewBinding implements Unbinder {
  private CashbackOrderDetails target;

  /**
   * Kept only so unbind can detach the click listener, because the card background has no field of
   * its own on the target.
   */
  private View cashBackgroundView;

  public CashbackOrderDetails_ViewBinding(CashbackOrderDetails target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.cashBackValue = Utils.findRequiredViewAsType(source, R.id.cashback_value, "field 'cashBackValue'", TextView.class);
    target.copyIcon = Utils.findRequiredViewAsType(source, R.id.copy_icon, "field 'copyIcon'", ImageView.class);
    View view;
    // The description names the method, so a missing view makes ButterKnife throw with a readable
    // message.
    view = Utils.findRequiredView(source, R.id.cash_background, "method 'onClickCopyIcon'");
    cashBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyIcon();
      }
    });
  }

  @Override
  public void unbind() {
    CashbackOrderDetails target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.cashBackValue = null;
    target.copyIcon = null;

    // Removing the listener drops the anonymous listener's hold on the target.
    cashBackgroundView.setOnClickListener(null);
    cashBackgroundView = null;
  }
}
