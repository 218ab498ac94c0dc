/*
 * Request body with a single payment_method field; Gson serializes the private field directly, so
 * no getter is needed.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;
import app.checkout.model.PaymentMethod;

public class ChangePaymentMethodRequest extends BaseModel {
    @com.google.gson.annotations.SerializedName("payment_method")
    private PaymentMethod paymentMethod;
}
