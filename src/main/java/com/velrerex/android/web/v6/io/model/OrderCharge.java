package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Charge details nested under "order_charge": the payment status, the receipt (invoice) image and
 * the icons of the accepted payment methods.
 */
public class OrderCharge extends BaseModel {
  @SerializedName("invoice_url")
  private String invoiceUrl = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("payment_icons")
  private List<String> paymentIcons = null;

  public String getInvoiceUrl() {
    return invoiceUrl;
  }

  public List<String> getPaymentIcons() {
    return paymentIcons;
  }

  public String getStatus() {
    return status;
  }

  public void setInvoiceUrl(String invoiceUrl) {
    this.invoiceUrl = invoiceUrl;
  }

  public void setPaymentIcons(List<String> paymentIcons) {
    this.paymentIcons = paymentIcons;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
