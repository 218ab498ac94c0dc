/*
 * Callbacks for a ticket screen: loading state, the ready model, toolbar title, keyboard,
 * submission success and send errors.
 */
package ticket.listener;

import ticket.TicketModel;

public interface TicketView {
    void onErrorSendingTicket(String errorMessage);

    void onNoTicketReceived();

    void onReady(TicketModel ticketModel);

    void onTicketSubmitted();

    void onToolbarReady(String title);

    void showKeyboard();

    void showLoading(boolean enable);
}
