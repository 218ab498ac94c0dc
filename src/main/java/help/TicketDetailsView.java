package help;

import android.content.Intent;

import ticket.TicketAction;

/**
 * The ticket details screen as its presenter sees it.
 */
public interface TicketDetailsView {

    void onInfo(String date, String title, String style);

    void onNoActions();

    void onOneAction(TicketAction action);

    void onTwoActions(TicketAction firstAction, TicketAction secondAction);

    /** Shows or hides the progress on the button at actionIndex, with the given label. */
    void showLoading(boolean start, int actionIndex, String title);

    void onActionSuccess(boolean closeParent, String message);

    void onActionError(String message);

    void showCancelOrderConfirmDialog(int orderId, TicketAction mainAction);

    void navigateToSendTicket();

    void navigateToOrderDetails();

    void onIntent(Intent intent);

    void close();
}
