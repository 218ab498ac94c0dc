/*
 * Presenter for a help-ticket screen that drives a TicketDetailsView from a JSON ticket
 * description. initialize must run first: it parses the TicketModel into content, stores the
 * screen name and order id, and pushes the text plus up to two actions to the view. Clicks go
 * through onActionClicked, which dispatches on the action string. Some actions submit a ticket,
 * while others dial a number, open chat, show a cancel dialog or navigate. submitTicket and the
 * cancel branch read content, so they depend on a successful initialize.
 */
package help;

import android.app.Activity;
import android.content.Intent;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.TicketRequest;
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity;
import com.velrerex.android.web.v6.screens.needhelp.view.NeedHelpActivity;

import app.order.api.ApiClient;

import tracking.ScreenType;

import org.json.JSONObject;

import app.constants.WalletScreen;

import ticket.TicketAction;
import ticket.TicketModel;


import app.config5.IntentFactory;

import okhttp3.ResponseBody;

import app.network.api.ApiException2;
import app.network.api.ResultCallback;

import app.analytics.ListenerBroadcaster;

import app.chat4.LegacySupportDhChat;

import errors.ErrorReporter;

import com.velrerex.hs_core.utils.jsonhandler.JsonExtensionsKt;

public class HelpActionPresenter implements HelpActionView {
    /**
     * Starts as "" and initialize also maps a null argument to "", so the tracking calls never
     * receive null.
     */
    private String screenName = "";
    private Activity activity;
    private TicketDetailsView view;
    private TicketModel content;
    /**
     * Boxed so it can be null before initialize; submitTicket only copies it into the request when
     * it is non-null.
     */
    private Integer orderId;

    private final ErrorReporter logger;

    public HelpActionPresenter(final Activity activity, final TicketDetailsView view, final ErrorReporter logger) {
        this.view = view;
        this.activity = activity;
        this.logger = logger;

    }

    /**
     * The info texts are always pushed, but an action callback fires only for zero, one or two
     * actions. A null list, or for example three actions, leaves the view with onInfo alone.
     */
    private void notifyActions() {
        view.onInfo(content.getTitle(), content.getSubtitle(), content.getDetails());
        if (content.getActions() != null) {
            switch (content.getActions().size()) {
                case 0:
                    view.onNoActions();
                    break;
                case 1:
                    view.onOneAction(content.getActions().get(0));
                    break;
                case 2:
                    view.onTwoActions(content.getActions().get(0), content.getActions().get(1));
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Click tracking uses the same subject and object as trackActionSuccess. Only the broadcaster
     * method differs, and the lowercased screen name is passed both as object and as the fourth
     * argument.
     */
    private void trackActionClicked(String action) {
        String subject = ScreenType.COMPANY_CONTENT.getValue();
        String object = WalletScreen.HELP_CENTER.name().toLowerCase();
        ListenerBroadcaster.getInstance().trackVendorView(subject, object, screenName, object, action);
    }

    private void trackActionSuccess(String action) {
        String subject = ScreenType.COMPANY_CONTENT.getValue();
        String object = WalletScreen.HELP_CENTER.name().toLowerCase();
        ListenerBroadcaster.getInstance().trackFilter(subject, object, screenName, object, action);
    }

    @Override
    public void initialize(String action, String screenName, int orderId) {
        try {
            // fromJsonOrNull yields null for unparsable input, and the throw below sends that case
            // into the same catch that closes the screen.
            content = JsonExtensionsKt.fromJsonOrNull(action, TicketModel.class);
            if (content == null) {
                throw new IllegalStateException("Required arg is missing");
            }
            this.screenName = screenName != null ? screenName : "";
            this.orderId = orderId;
            notifyActions();
        } catch (Exception e) {
            // The guard checks activity, not view, before calling view.close().
            if (activity != null) {
                view.close();
            }
        }
    }

    @Override
    public void submitTicket(final int position, final String action) {
        // position tells the view which item shows progress. Only "cancel_order" gets the
        // cancelling text; every other action gets the sending text.
        view.showLoading(true, position, action.equals("cancel_order") ? activity.getString(R.string.cancelling_order) : activity.getString(R.string.sending));
        TicketRequest ticketRequest = new TicketRequest();

        ticketRequest.setCode(content.getCode());
        ticketRequest.setTicketAction(action);
        // The request always carries empty content and the fixed type "Order"; the code comes from
        // the parsed ticket.
        ticketRequest.setContent("");
        if (orderId != null) {
            ticketRequest.setId(orderId);
        }
        ticketRequest.setType("Order");
        ApiClient.getInstance().submitTicket(ticketRequest, new ResultCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody success) {
                // Only a "cancel_order" success is reported as cancelled and tracked, using the
                // ticket title as the tracked action.
                boolean cancelled = false;
                if (action.equals("cancel_order")) {
                    cancelled = true;
                    trackActionSuccess(content.getTitle());
                }
                view.onActionSuccess(cancelled, action.equals("cancel_order") ? activity.getString(R.string.cancelled) : activity.getString(R.string.sent));

            }

            // If the error message is not JSON with `error.params`, only the generic error is
            // shown. API error tracking runs only when the message parses as JSON.
            @Override
            public void onError(ApiException2 errorResult) {
                try {
                    // Loading is switched off before parsing, so the spinner stops even when the
                    // message is not JSON and the catch runs.
                    view.showLoading(false, position, action.equals("cancel_order") ? activity.getString(R.string.cancel_execption) : activity.getString(R.string.cancel_execption_2));
                    JSONObject translations = new JSONObject(errorResult.getMessage());
                    ListenerBroadcaster.getInstance().trackSetting(errorResult);
                    // Expects a message shaped like {"error":{"params":"..."}}. A missing key
                    // throws JSONException and falls back to the generic text.
                    view.onActionError(translations.getJSONObject("error").getString("params"));
                } catch (Exception e) {
                    view.onActionError(activity.getString(R.string.error_submit_ticket));
                }
            }
        });
    }

    @Override
    public void onActionClicked(final int position, final TicketAction ticketAction) {
        if (ticketAction.getAction().equals("create_ticket")) {
            view.navigateToSendTicket();
        } else if (ticketAction.getAction().equals("notify")) {
            submitTicket(position, ticketAction.getAction());
        } else if (ticketAction.getAction().equals("call_restaurant") || ticketAction.getAction().equals("call_driver")) {
            callContact(ticketAction);
        } else if (ticketAction.getAction().equals("chat_driver")) {
            // The chat branch assumes the host activity is a NeedHelpActivity. With no chat
            // router, the click does nothing.
            final NeedHelpActivity help = (NeedHelpActivity) activity;
            LegacySupportDhChat router = help.getSupportChat();
            if (router != null) {
                view.onIntent(new Intent(activity, LoadChatActivity.class)
                        .putExtra("CHANNEL_URL", router.getChannelId()));
            }
        } else if (ticketAction.getAction().equals("cancel_order")) {
            // A cancel click only tracks and asks for confirmation, and submitTicket is not called
            // here.
            trackActionClicked(content.getTitle());
            view.showCancelOrderConfirmDialog(position, ticketAction);
        } else if (ticketAction.getAction().equals("keep_order")) {
            view.navigateToOrderDetails();
        } else {
            // Unknown actions are reported without throwing, so the click has no visible effect.
            logger.report(new IllegalArgumentException("unknown action was clicked: " + ticketAction.getAction()));
        }
    }

    private void callContact(TicketAction ticketAction) {
        // Falls back to "0" when the contact has no phone, so a dial intent is always built.
        String number = "0";
        if (ticketAction.getContact().getPhone() != null) {
            number = ticketAction.getContact().getPhone();
        }
        activity.startActivity(IntentFactory.getInstance().createDialIntent(number));
    }
}
