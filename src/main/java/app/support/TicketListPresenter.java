/*
 * Opens the need-help screen for one order: init reads the shop type, order id and serialized chat
 * from the launching intent, shows a general error when the order id is absent, and otherwise
 * loads help-center topics through ApiClient. On success the topics are serialized to JSON and
 * packed with their parent code, order id and shop type into the arguments of a new
 * TicketListFragment that the view displays; getChat returns whatever chat init parsed.
 */
package app.support;

import android.app.Activity;
import android.os.Bundle;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment;
import com.velrerex.hs_core.utils.jsonhandler.JsonExtensionsKt;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import app.analytics.ListenerBroadcaster;
import app.chat4.LegacySupportDhChat;
import app.flags.RemoteFlags;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import ticket.TicketUtils;

import ticket.TicketModel;

import java.util.List;

public class TicketListPresenter implements NeedHelpPresenter {

    /**
     * Null when the "order_id" extra is missing; loadTickets unboxes it into the bundle, so it
     * runs only after init's null check.
     */
    private Integer orderId;
    private NeedHelpView view;
    private Activity activity;
    /**
     * Defaults to empty so the fragment always receives a shop type string.
     */
    private String shopType = "";
    private LegacySupportDhChat chat;

    public TicketListPresenter(Activity activity, NeedHelpView view) {
        this.view = view;
        this.activity = activity;
    }

    private void loadTickets() {
        view.showLoading();
        ApiClient.getInstance().fetchHelpCenterTopics(orderId, RemoteFlags.getInstance().getAllowHelpCenter(), new ResultCallback<List<TicketModel>>() {
            @Override
            public void onError(ApiException2 error) {
                // The callback may arrive after the screen closes; a finishing activity gets no UI
                // updates or tracking.
                if (!activity.isFinishing()) {
                    view.hideLoading();

                    ListenerBroadcaster.getInstance().trackSetting(error);

                    view.showError(error.getMessage().toString());
                }
            }

            @Override
            public void onSuccess(List<TicketModel> tickets) {
                view.hideLoading();
                TicketListFragment fragment = new TicketListFragment();
                Bundle bundle = new Bundle();
                // A failure while serializing or computing the parent code shows the general error
                // instead of the list; loading is already hidden by then.
                try {
                    bundle.putString("TICKETS", JsonInvoker.toJson(tickets));
                    bundle.putInt("PARENT_CODE", TicketUtils.getParentCode(tickets));
                    bundle.putInt("ORDER_ID", orderId);
                    bundle.putString("GTM_SHOP_TYPE", shopType);

                    fragment.setArguments(bundle);
                    view.showTicketList(fragment);
                } catch (Exception e) {
                    view.showError(activity.getString(R.string.general_error));
                }
            }
        });
    }

    @Override
    public void init() {
        Bundle extras = activity.getIntent() != null && activity.getIntent().getExtras() != null ? activity.getIntent().getExtras() : null;

        if (extras != null) {
            shopType = extras.getString("GTM_SHOP_TYPE", "");
        }

        orderId = extras != null && extras.containsKey("order_id") ? extras.getInt("order_id") : null;
        String dtoJson = extras != null && extras.containsKey("chat") ? extras.getString("chat") : null;
        chat = JsonExtensionsKt.fromJsonOrNull(dtoJson, LegacySupportDhChat.class);
        if (orderId == null) {
            view.showError(activity.getString(R.string.general_error));
        } else
            loadTickets();
    }

    @Override
    public LegacySupportDhChat getChat() {
        return chat;
    }
}
