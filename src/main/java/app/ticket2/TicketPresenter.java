/*
 * Presenter for a send-ticket screen that reports every outcome to its TicketView.
 * onBundleReceived stores the arguments and parses an optional TicketModel from the KEY_TICKET
 * JSON. onStringReceived later reads both fields to build a create request of type Order and
 * submits it through ApiClient. The ApiClient callback then reports success or an error text to
 * the view.
 */
package app.ticket2;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.os.Bundle;

import app.analytics.ListenerBroadcaster;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import com.velrerex.android.web.v6.io.model.TicketRequest;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import org.json.JSONObject;

import okhttp3.ResponseBody;

import ticket.listener.TicketDataListener;
import ticket.listener.TicketView;

import ticket.TicketModel;

public class TicketPresenter implements TicketDataListener {
    private Activity activity;
    private Bundle arguments;
    private TicketModel ticket;
    private TicketView view;

    public TicketPresenter(Activity activity, TicketView ticketView) {
        this.view = ticketView;
        this.activity = activity;
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        this.arguments = bundle;
        try {
            // Any exception in this block, including a failed parse, ends in onNoTicketReceived.
            this.ticket = (TicketModel) JsonInvoker.fromJson(bundle.getString("KEY_TICKET"), TicketModel.class);
            this.view.onToolbarReady(this.activity.getString(R.string.send_ticket_title));
            TicketModel ticketModel = this.ticket;
            // A ticket with details is shown; a null ticket or one without details just opens the
            // keyboard for typing.
            if (ticketModel != null && ticketModel.getDetails() != null) {
                this.view.onReady(this.ticket);
            } else {
                this.view.showKeyboard();
            }
        } catch (Exception e) {
            this.view.onNoTicketReceived();
        }
    }

    /**
     * Needs onBundleReceived to have run first, because arguments is dereferenced without a null
     * check.
     */
    @Override
    public void onStringReceived(String message) {
        this.view.showLoading(true);
        TicketRequest ticketRequest = new TicketRequest();
        // The code is only set when a ticket was parsed.
        if (this.ticket != null) {
            ticketRequest.setCode(this.ticket.getCode());
        }
        ticketRequest.setTicketAction("create");
        ticketRequest.setContent(message);
        // The order id is only set when the arguments carry KEY_ORDER_ID.
        if (this.arguments.containsKey("KEY_ORDER_ID")) {
            ticketRequest.setId(this.arguments.getInt("KEY_ORDER_ID"));
        }
        ticketRequest.setType("Order");
        ApiClient.getInstance().submitTicket(ticketRequest, new ResultCallback<ResponseBody>() {
            @Override
            public void onError(ApiException2 apiException) {
                try {
                    TicketPresenter.this.view.showLoading(false);
                    // Expects the message to be JSON like {"error":{"params":"..."}}; trackSetting
                    // runs only if that parse succeeds.
                    JSONObject jsonObject = new JSONObject(apiException.getMessage());
                    ListenerBroadcaster.getInstance().trackSetting(apiException);
                    TicketPresenter.this.view.onErrorSendingTicket(jsonObject.getJSONObject("error").getString("params"));
                } catch (Exception e) {
                    // Reached when the message is not JSON or lacks error.params; the view then
                    // gets the try_again_later string.
                    TicketPresenter.this.view.onErrorSendingTicket(TicketPresenter.this.activity.getString(R.string.try_again_later));
                }
            }

            @Override
            public void onSuccess(ResponseBody ticketResponse) {
                TicketPresenter.this.view.onTicketSubmitted();
            }
        });
    }
}
