/*
 * Connects a row holder of the addresses list to the views of its inflated row. The constructor
 * looks up the icon, the label and the overflow image by id and stores them in the holder's
 * fields. unbind later clears those fields and its own target so that the holder stops referring
 * to those views.
 */
package com.velrerex.android.web.v6.screens.myaddresses.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class MyAddressesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressesAdapter.ViewHolder target;

  public MyAddressesAdapter$ViewHolder_ViewBinding(MyAddressesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.location_image = Utils.findRequiredViewAsType(source, R.id.loc_img, "field 'location_image'", ImageView.class);
    target.location_text = Utils.findRequiredViewAsType(source, R.id.loc_text, "field 'location_text'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.action_more, "field 'more'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAddressesAdapter.ViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location_image = null;
    target.location_text = null;
    target.more = null;
  }
}
