package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

/**
 * The "ticketing" section of the app settings: the text shown when the user has no support
 * tickets.
 */
public class NoTicketMessage extends BaseModel {

    @SerializedName("no_ticket_message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
