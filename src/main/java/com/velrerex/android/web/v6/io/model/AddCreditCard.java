/*
 * Gson model with a single nullable enabled flag, set through the constructor and returned
 * unchanged; it is null when the key is absent or null was passed.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

public class AddCreditCard extends BaseModel {
    @com.google.gson.annotations.SerializedName("enabled")
    private Boolean enabled;

    public AddCreditCard(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
