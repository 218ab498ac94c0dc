package ticket;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a help-center topic: action names what it does (create_ticket, notify,
 * call_restaurant, call_driver, chat_driver, cancel_order, keep_order).
 */
public class TicketAction {

    @SerializedName("action")
    private String action;

    @SerializedName("label")
    private String label;

    @SerializedName("payload")
    private String payload;

    @SerializedName("primary")
    private boolean primary;

    @SerializedName("contact")
    private TicketContact contact;

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getPayload() {
        return payload;
    }

    public boolean isPrimary() {
        return primary;
    }

    public TicketContact getContact() {
        return contact;
    }
}
