/*
 * Holds the computed totals and flags of a checkout basket together with its cart, shipment
 * choice, payment, messages and shop details. The constructor fixes the money totals, timestamp
 * and order-mode flags, and most of these have no setter. The remaining fields are filled through
 * setters. The running balance is the only value changed arithmetically, through BigDecimal, so
 * repeated adds and subtracts do not build up binary rounding error.
 */
package app.checkout.model;

import java.math.BigDecimal;
import java.util.List;

import app.ordertracking.TimeEstimation2;

public class BasketSummary {

    /**
     * Package-private and assigned only by the constructor; no accessor for it is declared here.
     */
    boolean verified;
    private String couponCode;
    private double total;
    private int quantity;
    private double subtotal = 0;
    @Deprecated
    private MeasureValue legacyInfo;
    private int points;
    private DeliveryOptionInfo shipment;
    private List<String> errors;
    private List<String> warnings;
    private String message;
    private OrderRequest cart;
    private boolean express;
    private boolean taxable;
    private String paymentType;
    private Double serviceFee;
    private long timestamp;
    private Double tip = null;
    private int totalItems;
    private String currency;
    private Double tax;
    private Integer rating;
    /**
     * Begins as "ready"; setState replaces it with any string, null included.
     */
    private String state = "ready";
    private TimeEstimation2 payment;
    private boolean scheduled;
    private boolean pickup;
    private boolean approved;
    private double balance = 0;
    private String shopCode;
    private String shopName;
    private Double voucherValue;

    /**
     * Converts both values through their decimal strings, so the sum is exact before it is rounded
     * back to double. For example, 0.1 plus 0.2 gives 0.3 here, where plain double addition gives
     * 0.30000000000000004.
     */
    public void addBalance(double amount) {
        BigDecimal currentSum = new BigDecimal(String.valueOf(balance));
        balance = currentSum.add(new BigDecimal(String.valueOf(amount))).doubleValue();
    }

    /**
     * A null subtotal keeps the default of 0, and the cart starts as a fresh OrderRequest rather
     * than null, so getCart returns non-null until setCart is given null.
     */
    public BasketSummary(double total, Double subtotal, long timestamp, boolean taxable, boolean express, boolean scheduled, boolean pickup, boolean verified) {
        this.cart = new OrderRequest();
        this.total = total;
        if (subtotal != null) this.subtotal = subtotal;
        this.express = express;
        this.scheduled = scheduled;
        this.pickup = pickup;
        this.taxable = taxable;
        this.timestamp = timestamp;
        this.verified = verified;
    }

    /**
     * Uses the same decimal-string conversion as addBalance; for example, a balance of 1.0 minus
     * 0.9 gives 0.1 rather than 0.09999999999999998.
     */
    public void subtractBalance(double amount) {
        BigDecimal currentSum = new BigDecimal(String.valueOf(balance));
        balance = currentSum.subtract(new BigDecimal(String.valueOf(amount))).doubleValue();
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public Double getVoucherValue() {
        return voucherValue;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getSubtotal() {
        return this.subtotal;
    }

    /**
     * Returns an empty string for a quantity of 0 and the decimal text otherwise; for example, 3
     * gives "3" and -2 gives "-2".
     */
    public String getQuantityLabel() {
        return quantity != 0 ? String.valueOf(quantity) : "";
    }

    public MeasureValue getLegacyInfo() {
        return legacyInfo;
    }

    public int getPoints() {
        return this.points;
    }

    public DeliveryOptionInfo getShipment() {
        return shipment;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Double getTip() {
        return tip;
    }

    public List<String> getErrors() {
        return errors;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public String getMessage() {
        return message;
    }

    public double getTotal() {
        return total;
    }

    public OrderRequest getCart() {
        return cart;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public Integer getRating() {
        return rating;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getTax() {
        return tax;
    }

    public String getState() {
        return state;
    }

    public TimeEstimation2 getPayment() {
        return payment;
    }

    public double getBalance() {
        return balance;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public boolean isPickup() {
        return pickup;
    }

    public boolean isTaxable() {
        return taxable;
    }
    /**
     * True only when a shipment is set, its selected option is non-null and that option equals the
     * boxed Integer 2. A null shipment or a null option gives false instead of throwing.
     */
    public boolean isShipmentCancelled() {
        return this.shipment != null && this.getShipment().getSelectedOption() != null && this.getShipment().getSelectedOption().equals(2);
    }

    public boolean isApproved() {
        return approved;
    }


    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setLegacyInfo(MeasureValue legacyInfo) {
        this.legacyInfo = legacyInfo;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setShipment(DeliveryOptionInfo shipment) {
        this.shipment = shipment;
    }

    public void setTip(Double tip) {
        this.tip = tip;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCart(OrderRequest cart) {
        this.cart = cart;
    }

    public void setExpress(boolean express) {
        this.express = express;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPayment(TimeEstimation2 payment) {
        this.payment = payment;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    /**
     * Overwrites the balance directly, without the decimal-string conversion that addBalance and
     * subtractBalance use.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getQuantity() {
        return quantity;
    }

}
