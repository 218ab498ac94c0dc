/*
 * Collects the fields of an order that Gson maps to snake_case JSON keys: items, payment method,
 * address and branch ids, coupon, note, offer, cart and drop-off details. Callers fill it through
 * setters. addOrderItem and addModification create the item list or the TorlaVio on first use,
 * while setOrderItems swaps in the caller's list. A few fields carry Expose with both directions
 * off and hold values for display only, such as the drop-off title and description.
 */
package com.velrerex.android.web.v6.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrerex.ixsavia.model.Option;

import java.util.ArrayList;
import java.util.List;

import app.checkout.model.BaseModel;

/**
 * Order json fields
 */
public class OrderRequest extends BaseModel {

    @SerializedName("note")
    private String note = null;

    @SerializedName("address_id")
    private Integer addressId = null;

    @SerializedName("branch_id")
    private Integer branchId = null;

    @SerializedName("local_id")
    private Integer localId = null;

    @SerializedName("force_duplicated_order_create")
    private Boolean forceDuplicatedOrderCreate = null;

    @SerializedName("wallets")
    private List<Integer> wallets = null;

    @SerializedName("coupon")
    private String coupon = null;


    /**
     * Starts null. addOrderItem creates it, setOrderItems replaces it, and getOrderItems hands out
     * the live list, so changes made through that reference are what gets serialized.
     */
    @SerializedName("orderitems")
    private List<OrderItem> orderItems = null;


    /**
     * Integer code under "delivery_option"; getDeliveryOption returns null until it is set or
     * parsed.
     */
    @SerializedName("delivery_option")
    private Integer deliveryOption = null;

    @SerializedName("payment_method")
    private PaymentMethod paymentMethod = null;

    /**
     * Serialized as "order_modification". It stays null until addModification runs, and
     * hasTorlaVio reports whether it exists.
     */
    @SerializedName("order_modification")
    private TorlaVio torlaVio = null;

    @SerializedName("cart")
    private DarkCart synetorCart = null;

    @SerializedName("cart_id")
    private String cartId;

    /**
     * Set only through setContactLessDeliverySelected. Unlike most fields here, it has no SerializedName
     * name.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean contactLessDeliverySelected;

    @SerializedName("state_info_variation")
    private String orderStateInfo;

    @SerializedName("products")
    private List<DarkCartProduct> synetorProducts;

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("offer_source")
    private String offerSource;

    /**
     * Primitive, so it holds false rather than null and is serialized with that value when
     * setUserSubscribed is never called.
     */
    @SerializedName("subscribed_user")
    private boolean isUserSubscribed;

    @SerializedName("selected_offer")
    private EligibleOffer selectedOffer;

    @SerializedName("dropoff_instructions")
    private String dropoffInstructions;

    /**
     * Like dropoffInstructionsTitle below, kept beside dropoffInstructions for display; only
     * dropoffInstructions maps to a JSON key.
     */
    @Expose(deserialize = false, serialize = false)
    private String dropoffInstructionsDescription;

    @Expose(deserialize = false, serialize = false)
    private String dropoffInstructionsTitle;

    public Integer getBranchId() {
        return branchId;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setNote(String note) {
        this.note = note;
    }
    /**
     * @param orderItem
     *         item
     */

    public void addOrderItem(OrderItem orderItem) {
        if (orderItems == null) {
            orderItems = new ArrayList<OrderItem>();
        }
        orderItems.add(orderItem);
    }

    /**
     * @param orderItems
     *         sets orderitems
     */
    public void setOrderItems(List<OrderItem> orderItems) {
        // Stores the reference, not a copy. Later addOrderItem calls append to the caller's list,
        // and passing null makes the next addOrderItem start a fresh list.
        this.orderItems = orderItems;
    }

    /**
     * Sets payment method
     *
     * @param paymentMethod
     *         payment method
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    /**
     * Sets the selected option of the order modification
     *
     * @param data
     *         data
     */
    public void addModification(Option data) {
        // Created on first call, so hasTorlaVio turns true after the first
        // addModification.
        if (torlaVio == null) {
            torlaVio = new TorlaVio();
        }
        // Repeated calls reuse the same TorlaVio and hand each new Option to it.
        torlaVio.setSelectedOption(data);
    }

    /**
     * @return order items
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * Gets payment method
     *
     * @return payment method
     */
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public boolean hasNote() {
        // Calls getNote twice. A null note or "" gives false, while " " gives true, since isEmpty
        // checks length only.
        return getNote() != null && !getNote().isEmpty();
    }

    /**
     * @return modification of modifier / option is necessary
     */
    public boolean hasTorlaVio() {
        return torlaVio != null;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getNote() {
        return note;
    }

    public void setContactLessDeliverySelected(boolean contactLessDeliverySelected) {
        this.contactLessDeliverySelected = contactLessDeliverySelected;
    }

    public boolean isContactLessDeliverySelected() {
        return contactLessDeliverySelected;
    }

    public Integer getDeliveryOption() {
        return deliveryOption;
    }

    public void setOrderStateInfo(String orderStateInfo) {
        this.orderStateInfo = orderStateInfo;
    }

    /**
     * Fills the "cart" key with the caller's object as given.
     */
    public void setSynetorCart(DarkCart cart) {
        this.synetorCart = cart;
    }

    /**
     * Fills the "products" key with the caller's list as given.
     */
    public void setSynetorProducts(List<DarkCartProduct> darkCartProducts) {
        this.synetorProducts = darkCartProducts;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferSource(String offerSource) {
        this.offerSource = offerSource;
    }

    /**
     * Stores into isUserSubscribed, which Gson writes as "subscribed_user".
     */
    public void setUserSubscribed(boolean subscribedUser) {
        isUserSubscribed = subscribedUser;
    }

    public void setSelectedOffer(EligibleOffer selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    public void setDeliveryOption(Integer deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public String getDropoffInstructionsDescription() {
        return dropoffInstructionsDescription;
    }

    public void setDropoffInstructions(String dropoffInstructions) {
        this.dropoffInstructions = dropoffInstructions;
    }

    public void setDropoffInstructionsDescription(String dropoffInstructionsDescription) {
        this.dropoffInstructionsDescription = dropoffInstructionsDescription;
    }

    public String getDropoffInstructionsTitle() {
        return dropoffInstructionsTitle;
    }

    public void setDropoffInstructionsTitle(String dropoffInstructionsTitle) {
        this.dropoffInstructionsTitle = dropoffInstructionsTitle;
    }

}
