/*
 * Gson model wrapping the checkout note block; getNote returns null when the key is absent, a case
 * that AppSettings.isCheckoutNoteEnabled checks for.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class Checkout extends BaseModel {
    @com.google.gson.annotations.SerializedName("note")
    private Note note = null;

    public Note getNote() {
        return note;
    }
}
