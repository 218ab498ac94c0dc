package help;

import ticket.TicketAction;

/**
 * What the ticket details screen asks of its presenter: load a topic, run an action, send a
 * ticket.
 */
public interface HelpActionView {

    /** Reads the topic (JSON of a TicketModel) and shows it; orderId is the order it concerns. */
    void initialize(String action, String screenName, int orderId);

    /** Sends the action of the button at position as a ticket for the order. */
    void submitTicket(int position, String action);

    /** Runs what the tapped button stands for. */
    void onActionClicked(int position, TicketAction ticketAction);
}
