/*
 * Binds the address list component's RecyclerView field and connects the new-location view's
 * clicks to onNewLocationCLicked; unbind undoes both.
 */
package com.velrerex.android.web.v6.ui.components;

import com.velrerex.android.web.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;

public class AddressListComponent_ViewBinding implements Unbinder {

  private AddressListComponent target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View onNewLocationButton;

  public AddressListComponent_ViewBinding(AddressListComponent target, View source) {
    this.target = target;

    target.addressRecyclerView = Utils.findOptionalViewAsType(source, R.id.address_recycler_view, "field 'addressRecyclerView'", RecyclerView.class);
    View onNewLocationButton;
    onNewLocationButton = Utils.findOptionalViewAsType(source, R.id.include7, "method 'onNewLocationCLicked'", View.class);
    this.onNewLocationButton = onNewLocationButton;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // leads to one reset.
    onNewLocationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onNewLocationCLicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressListComponent target = this.target;
    // Because target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecyclerView = null;

    // Removing the listener stops later clicks from reaching the unbound component.
    onNewLocationButton.setOnClickListener(null);
    onNewLocationButton = null;
  }
}
