/*
 * Binds the number text and icon of an InsufficientBalanceWalletAdapter.ViewHolder from its item
 * view, using the same numeric ids as the holder's @BindView annotations, and clears both fields
 * on unbind. A lookup that finds no view or one of the wrong type throws at construction. A second
 * unbind throws IllegalStateException because target is nulled on the first.
 */
package com.velrerex.android.web.v6.screens.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InsufficientBalanceWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
	private InsufficientBalanceWalletAdapter.ViewHolder target;

	public InsufficientBalanceWalletAdapter$ViewHolder_ViewBinding(InsufficientBalanceWalletAdapter.ViewHolder target,
			View source) {
		this.target = target;

		target.creditCardItemNumber = Utils.findRequiredViewAsType(source, 2131362597, "field 'creditCardItemNumber'", TextView.class);
		target.creditCardItemIcon = Utils.findRequiredViewAsType(source, 2131362596, "field 'creditCardItemIcon'", ImageView.class);
	}

	@Override
	public void unbind() {
		InsufficientBalanceWalletAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.creditCardItemNumber = null;
		target.creditCardItemIcon = null;
	}
}
