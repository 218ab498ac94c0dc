/*
 * A ticket request to send. Callers fill it through the setters, and Gson writes each field under
 * its annotated key. Every field is a wrapper or a String that starts as null, so any field left
 * unset stays null.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.SerializedName;

import app.checkout.model.BaseModel;

public class TicketRequest extends BaseModel {
    @SerializedName("type")
    private String type = null;
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("content")
    private String content = null;
    @SerializedName("code")
    private String code = null;
    @SerializedName("ticket_action")
    private String ticket_action = null;

    public TicketRequest () {
    }

    public void setCode (String code) {
        this.code = code;
    }

    public void setContent (String content) {
        this.content = content;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public void setTicketAction (String ticket_action) {
        this.ticket_action = ticket_action;
    }

    public void setType (String type) {
        this.type = type;
    }
}
