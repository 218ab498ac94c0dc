/*
 * Assigns FindDriverOrderDetail's four bound views from the inflated layout by id and type, and
 * clears them in unbind. No click listeners are attached here, so unbind only nulls fields.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class FindDriverOrderDetail_ViewBinding implements Unbinder {
  private FindDriverOrderDetail target;

  public FindDriverOrderDetail_ViewBinding(FindDriverOrderDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.trackButton = Utils.findRequiredViewAsType(source, R.id.track_button, "field 'trackButton'", RoundedButton.class);
    target.contactButton = Utils.findRequiredViewAsType(source, R.id.contact_button, "field 'contactButton'", RoundedButton.class);
    target.chatCount = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'chatCount'", TextView.class);
    target.middleSpace = Utils.findRequiredViewAsType(source, R.id.space_middle, "field 'middleSpace'", Space.class);
  }

  @Override
  public void unbind() {
    FindDriverOrderDetail target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackButton = null;
    target.contactButton = null;
    target.chatCount = null;
    target.middleSpace = null;
  }
}
