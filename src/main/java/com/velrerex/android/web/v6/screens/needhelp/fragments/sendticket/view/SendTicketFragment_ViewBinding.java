/*
 * Connects SendTicketFragment's annotated fields and click method to views found inside a source
 * view, and undoes that on unbind. The constructor looks up both views, failing if either is
 * absent or of the wrong type, and attaches a debounced click listener that calls the fragment's
 * sendTicket. unbind clears the fields and the listener, and may be called only once.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.sendticket.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class SendTicketFragment_ViewBinding implements Unbinder {
   private SendTicketFragment target;

   private View sendTicketView;

   public SendTicketFragment_ViewBinding(final SendTicketFragment target, View source) {
      this.target = target;

      target.ticketDesc = Utils.findRequiredViewAsType(source, R.id.ticket_desc, "field 'ticketDesc'", EditText.class);
      View view;
      view = Utils.findRequiredView(source, R.id.send_ticket, "field 'sendTicket' and method 'sendTicket'");
      target.sendTicket = Utils.castView(view, R.id.send_ticket, "field 'sendTicket'", RoundedButton.class);
      // The button view is kept so unbind can remove the listener from the same view.
      sendTicketView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.sendTicket();
         }
      });
   }

   @Override
   public void unbind() {
      SendTicketFragment target = this.target;
      if (target == null) {
         // A second unbind fails here because the first call set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.ticketDesc = null;
      target.sendTicket = null;

      sendTicketView.setOnClickListener(null);
      sendTicketView = null;
   }
}
