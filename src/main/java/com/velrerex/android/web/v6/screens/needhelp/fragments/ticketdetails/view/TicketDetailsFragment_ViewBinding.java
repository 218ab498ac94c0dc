/*
 * Fills the description, title and two action-button fields of a ticket details fragment from its
 * view tree by id, and clears them again on unbind.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.ticketdetails.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class TicketDetailsFragment_ViewBinding implements Unbinder {
  private TicketDetailsFragment target;

  public TicketDetailsFragment_ViewBinding(TicketDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // if the view has another type.
    target.ticketDescription = Utils.findRequiredViewAsType(source, R.id.ticket_description, "field 'ticketDescription'", TextView.class);
    target.ticketTitle = Utils.findRequiredViewAsType(source, R.id.ticket_title, "field 'ticketTitle'", TextView.class);
    target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", RoundedButton.class);
    target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", RoundedButton.class);
  }

  @Override
  public void unbind() {
    TicketDetailsFragment target = this.target;
    // The target is nulled before the fields, so a repeated unbind stops at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketDescription = null;
    target.ticketTitle = null;
    target.action1 = null;
    target.action2 = null;
  }
}
