/*
 * Presents a list of help tickets. restoreState reads the tickets, shop type and order id from a
 * Bundle, groups parent tickets with their children and passes them to the view. Clicks on list
 * positions then open a detail fragment, or, for a parent of type 9, fetch a help-center URL and
 * open it in a web view. Positions index visibleTickets, so restoreState must have run with a
 * parsable ticket list before isTicketActive or a click handler is called. clear() disposes
 * pending requests.
 */
package app.ticket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.os.Bundle;


import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketdetails.view.TicketDetailsFragment;
import com.velrerex.android.web.v6.screens.needhelp.view.NeedHelpActivity;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;
import com.velrerex.net.HsApi;

import app.checkout.model.ImageVariant;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

import preferences.AppPreference;

import analytics3.TicketListContract;
import analytics3.TicketListView;

import ticket.TicketModel;
import ticket.TicketUtils;

public class TicketListPresenter implements TicketListContract {
    private final HsApi hsApi;
    private List<TicketModel> visibleTickets;
    private List<TicketModel> tickets;
    /**
     * Keys are visible parent tickets, values are the lists TicketUtils.filterByParentType returns
     * for each parent's type id. The map is rebuilt from scratch on every refresh.
     */
    private HashMap<TicketModel, List<TicketModel>> ticketsByParent;
    private TicketListView view;
    private Activity activity;
    /**
     * Null until restoreState runs; after that it comes from Bundle.getInt, which yields 0 when
     * ORDER_ID is absent.
     */
    private Integer orderId;
    private String shopType = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TicketListPresenter(Activity activity, TicketListView view, HsApi hsApi) {
        this.view = view;
        this.activity = activity;
        this.hsApi = hsApi;
    }

    private void loadGlobalHelpCenter(int orderId) {
        // Paired with hideLoading in onHelpCenterUrl or onLoadError, whichever the request ends
        // in.
        view.showLoading();

        String countryCode = AppPreference.getInstance(activity).getCountryPreferences().getSelectedCountry().getCode2();
        final TicketListPresenter presenter = this;

        // The request runs on the io scheduler and results arrive on the main thread; the
        // subscription is kept so clear() can dispose it.
        disposables.add(hsApi.globalHelpCenterInfo(null, countryCode, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> presenter.onHelpCenterUrl(url), e -> presenter.onLoadError(e)));

    }

    private void onHelpCenterUrl(URL url) throws Exception {
        // Results can arrive after the screen has gone, so the view is touched only while its
        // activity is alive.
        if (view.activityAlive()){
        view.hideLoading();
        openHelpCenter(url.toString());
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
      // The same liveness check as for a result, after which the loader is hidden and a retry
      // message is shown.
      if (view.activityAlive()) {
          view.hideLoading();
          view.toast(activity.getString(com.velrerex.android_resources.R.string.please_try_again_later));
      }
    }

    private void buildParentMap() {
        // We need a reference to visible tickets for the UI to know which position does the ticket
        // reside in, so that on click we can know which ticket to open
        ticketsByParent = new HashMap<>();
        visibleTickets = TicketUtils.filterByParentType(tickets, 0);
        // A visible ticket becomes a parent key only if it has a title, a non-zero type id and a
        // relation exactly equal to "PARENT". For example, a titled type-9 PARENT ticket maps to
        // filterByParentType(tickets, 9).
        for (TicketModel ticket : visibleTickets) {
            if (ticket.getTitle() != null) {
                if (ticket.getTypeId() != 0) {
                    if ((ticket.getRelation() != null) && ticket.getRelation().equals("PARENT")) {
                        ticketsByParent.put(ticket, TicketUtils.filterByParentType(tickets, ticket.getTypeId()));
                    }
                }
            }
        }

    }

    private void refreshAdapter() {
        buildParentMap();
        // The view receives the full ticket list, not visibleTickets, together with the parent
        // map.
        view.onAdapter(tickets, ticketsByParent);
    }

    private void openTicketDetails(String tId, TicketModel model, List<ImageVariant> photos) {
        if (activity != null) {
            view.onDetailsFragment(TicketDetailsFragment.create(tId, model, shopType, orderId, photos));
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A parse failure is printed and also skips reading shopType, leaving tickets as it was.
        // orderId is read outside the try either way.
        try {
            tickets = (List<TicketModel>) JsonInvoker.fromJsonType(bundle.getString("TICKETS"), new com.google.gson
                    .reflect.TypeToken<List<TicketModel>>() {
            }.getType());
            shopType = bundle.getString("GTM_SHOP_TYPE", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        orderId =  bundle.getInt("ORDER_ID");
        // The adapter is refreshed only when parsing produced a list, so visibleTickets stays
        // unset otherwise.
        if (tickets != null) {
            refreshAdapter();
        }
    }

    @Override
    public boolean isTicketActive(int position) {
        TicketModel ticket = visibleTickets.get(position);
        // Type 6 counts as active.
        return ticket != null && ticket.getTypeId() == 6;
    }

    @Override
    public void onChildClick(int position, int childPosition) {
        // The child ticket is taken from the parent's list, but the ticket id and images passed
        // along come from the parent. A parent with no child list, or an out-of-range index,
        // throws an exception that is caught and printed.
        try {
            openTicketDetails(visibleTickets.get(position).getTicketId(), ticketsByParent.get(visibleTickets
                    .get(position)).get(childPosition), visibleTickets.get(position).getImages());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(int position) {
        // A ticket with no child list opens its own details. A parent starts the help-center
        // request only when its type id is 9, and other parents do nothing in this method.
        if (ticketsByParent.get(visibleTickets.get(position)) == null) {
            TicketModel t = visibleTickets.get(position);
            openTicketDetails(t.getTicketId(),
                    visibleTickets.get(position), visibleTickets.get(position).getImages());
        } else {
            if(visibleTickets.get(position).getTypeId()==9 ){
                loadGlobalHelpCenter(orderId);
        }
    }

    }


    private void openHelpCenter(String url) {
        // open a web view activity
        view.navigateToHelpCenterWebView(url);
    }

    @Override
    public String getShopType() {
        return shopType;
    }

    @Override
    public void clear() {
        // clear() disposes the current subscriptions but keeps the container usable, so a later
        // loadGlobalHelpCenter can still add to it.
        disposables.clear();
    }

    @Override
    public void onResume() {
        // If the activity is not a NeedHelpActivity, or the call fails, the exception is swallowed
        // and the title is left unchanged.
        try {
            ((NeedHelpActivity) activity).setActionBarTitle(activity.getString(com.velrerex.android_resources.R.string.ticketing_tickets), true);
        } catch (Exception e) {

        }
    }
}
