package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class Checkout extends BaseModel {
    @zj.c_2("note")
    private Note note = null;

    /**
     * Returns null when no note is set, and AppSettings.isCheckoutNoteEnabled guards for that.
     */
    public Note getNote() {
        return note;
    }
}
