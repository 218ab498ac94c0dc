package app.support;

import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment;

import helpcenter.HelpCenterView;

/**
 * The need-help screen as its presenter sees it: loading and errors, the ticket list once loaded,
 * and closing the screen.
 */
public interface NeedHelpView extends HelpCenterView {

    void showTicketList(TicketListFragment fragment);

    void close();
}
