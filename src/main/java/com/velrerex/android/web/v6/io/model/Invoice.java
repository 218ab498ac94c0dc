/*
 * Invoice model filled from two JSON shapes that name some of the same data differently. Getters
 * merge these paired fields: url and invoice_url fall back on each other, message falls back to
 * vat_message, and the date comes from the string field or else from epoch seconds formatted as
 * dd/MM/yyyy. Setters only write their own field, except setDate(long), which fills both date
 * fields.
 */
package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A VAT invoice, either from the invoices list (restaurant, order, date) or attached to an order
 * (number, reference, url, message). A date given as epoch seconds is kept as seconds and shown
 * as dd/MM/yyyy.
 */
public class Invoice extends BaseModel {
  /**
   * Day, month, then four-digit year, as produced by formatEpochSeconds.
   */
  private static final String DISPLAY_DATE_FORMAT = "dd/MM/yyyy";

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("number")
  private String number = null;

  @SerializedName("reference")
  private String reference = null;

  @SerializedName("reference_number")
  private Integer referenceNumber = null;

  @SerializedName("reference_id")
  private String referenceId = null;

  @SerializedName("reference_type")
  private String referenceType = null;

  @SerializedName("order_id")
  private Integer orderId = null;

  @SerializedName("order_number")
  private String orderNumber = null;

  @SerializedName("restaurant_name")
  private String restaurantName = null;

  @SerializedName("date")
  private String date = null;

  @SerializedName("date_of_invoice")
  private Long dateOfInvoice = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("invoice_url")
  private String invoiceUrl = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("vat_message")
  private String vatMessage = null;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public Integer getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(Integer referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public String getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(String referenceId) {
    this.referenceId = referenceId;
  }

  public String getReferenceType() {
    return referenceType;
  }

  public void setReferenceType(String referenceType) {
    this.referenceType = referenceType;
  }

  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public String getRestaurantName() {
    return restaurantName;
  }

  public void setRestaurantName(String restaurantName) {
    this.restaurantName = restaurantName;
  }

  /** The date as shown to the user; null when the invoice carries none. */
  public String getDate() {
    // A stored date string takes priority; the epoch value is formatted only when no string is
    // present, and both missing gives null.
    if (date == null && dateOfInvoice != null) {
      return formatEpochSeconds(dateOfInvoice);
    }
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  /** Sets the date from epoch seconds. */
  public void setDate(long epochSeconds) {
    // Both fields are set, so getDate returns the formatted string directly instead of
    // reformatting it on each call.
    this.dateOfInvoice = epochSeconds;
    this.date = formatEpochSeconds(epochSeconds);
  }

  public Long getDateOfInvoice() {
    return dateOfInvoice;
  }

  public void setDateOfInvoice(Long dateOfInvoice) {
    // This does not touch the date string, so if that string is already set, getDate keeps
    // returning it instead of this value.
    this.dateOfInvoice = dateOfInvoice;
  }

  public String getUrl() {
    // Falls back to invoiceUrl, while getInvoiceUrl falls back the other way; both return null
    // only when both fields are null.
    return url != null ? url : invoiceUrl;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getInvoiceUrl() {
    return invoiceUrl != null ? invoiceUrl : url;
  }

  public void setInvoiceUrl(String invoiceUrl) {
    this.invoiceUrl = invoiceUrl;
  }

  public String getMessage() {
    // Falls back to vatMessage; getVatMessage itself has no fallback.
    return message != null ? message : vatMessage;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getVatMessage() {
    return vatMessage;
  }

  public void setVatMessage(String vatMessage) {
    this.vatMessage = vatMessage;
  }

  private static String formatEpochSeconds(long epochSeconds) {
    // Seconds are multiplied by 1000 as a long to get the milliseconds Date expects. The formatter
    // uses the default time zone, so the shown day can differ by device; for example, 86400 gives
    // 86400000 ms, which prints as "02/01/1970" in UTC. Locale.ENGLISH fixes the digits regardless
    // of the device language.
    return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.ENGLISH).format(new Date(epochSeconds * 1000L));
  }
}
