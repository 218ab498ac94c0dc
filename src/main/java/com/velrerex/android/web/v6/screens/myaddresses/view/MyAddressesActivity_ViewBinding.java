/*
 * Wires the address screen's views to the activity. The constructor looks up the toolbar, the list
 * and the progress bar into the activity's fields. It also attaches a debounced click listener to
 * the add-location view that calls addnewLocationClick. unbind clears those fields and that
 * listener, and it throws if it is called twice.
 */
package com.velrerex.android.web.v6.screens.myaddresses.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class MyAddressesActivity_ViewBinding implements Unbinder {
  private MyAddressesActivity target;

  /**
   * This is kept only so that unbind can detach the listener, because the view has no field in the
   * activity.
   */
  private View addNewLocationView;

  public MyAddressesActivity_ViewBinding(final MyAddressesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myAddressesRecycler = Utils.findRequiredViewAsType(source, R.id.my_addresses_recycler, "field 'myAddressesRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.add_new_location, "method 'addnewLocationClick'");
    addNewLocationView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls addnewLocationClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addnewLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.myAddressesRecycler = null;
    target.progressBar = null;

    addNewLocationView.setOnClickListener(null);
    addNewLocationView = null;
  }
}
