/*
 * Binds the single expandable list view of a ticket list fragment to its field and clears that
 * field on unbind. Calling unbind twice throws.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class TicketListFragment_ViewBinding implements Unbinder {
  private TicketListFragment target;

  public TicketListFragment_ViewBinding(TicketListFragment target, View source) {
    this.target = target;

    // The field name appears as written in the error text that is used when the view is not found.
    target.ticketItemsRycycler = Utils.findRequiredViewAsType(source, R.id.expandable_tickets_list, "field 'ticketItemsRycycler'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    TicketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketItemsRycycler = null;
  }
}
