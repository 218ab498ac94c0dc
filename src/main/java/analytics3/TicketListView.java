/*
 * Callbacks the presenter invokes: the loading indicator, a liveness check, toasts, ticket headers
 * with their children keyed by header, a details fragment, and a help-center URL.
 */
package analytics3;

import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketdetails.view.TicketDetailsFragment;
import java.util.HashMap;
import java.util.List;
import ticket.TicketModel;

/**
 * The support ticket list screen as its presenter drives it.
 */
public interface TicketListView {

    void showLoading();

    void hideLoading();

    boolean activityAlive();

    void toast(String text);

    void onAdapter(List<TicketModel> listDataHeader, HashMap<TicketModel, List<TicketModel>> listDataChild);

    void onDetailsFragment(TicketDetailsFragment ticketDetails);

    void navigateToHelpCenterWebView(String url);
}
