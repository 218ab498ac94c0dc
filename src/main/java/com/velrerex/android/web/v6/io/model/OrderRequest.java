package com.velrerex.android.web.v6.io.model;

import com.velrerex.ixsavia.model.Option;

import java.util.ArrayList;
import java.util.List;

import base.BaseModel;
import jg.a_2;
import jg.c_2;

/**
 * Order json fields
 */
public class OrderRequest extends BaseModel {

    @c_2("note")
    private String note = null;

    @c_2("address_id")
    private Integer addressId = null;

    @c_2("branch_id")
    private Integer branchId = null;

    @c_2("local_id")
    private Integer localId = null;

    @c_2("force_duplicated_order_create")
    private Boolean forceDuplicatedOrderCreate = null;

    @c_2("wallets")
    private List<Integer> wallets = null;

    @c_2("coupon")
    private String coupon = null;


    @c_2("orderitems")
    private List<OrderItem> orderItems = null;


    @c_2("delivery_option")
    private Integer deliveryOption = null;

    @c_2("payment_method")
    private PaymentMethod paymentMethod = null;

    @c_2("order_modification")
    private TorlaVio torlaVio = null;

    @c_2("cart")
    private DarkCart synetorCart = null;

    @c_2("cart_id")
    private String cartId;

    /**
     * Set only through setContactLessDeliverySelected. Unlike most fields here, it has no c_2
     * name.
     */
    @a_2(deserialize = false, serialize = false)
    private boolean contactLessDeliverySelected;

    @c_2("state_info_variation")
    private String orderStateInfo;

    @c_2("products")
    private List<DarkCartProduct> synetorProducts;

    @c_2("offer_id")
    private String offerId;

    @c_2("offer_source")
    private String offerSource;

    /**
     * Primitive, so it is always false until set, unlike the Boolean fields that start as null.
     */
    @c_2("subscribed_user")
    private boolean isUserSubscribed;

    @c_2("selected_offer")
    private EligibleOffer selectedOffer;

    @c_2("dropoff_instructions")
    private String dropoffInstructions;

    /**
     * Description and title are kept beside dropoffInstructions and set separately.
     */
    @a_2(deserialize = false, serialize = false)
    private String dropoffInstructionsDescription;

    @a_2(deserialize = false, serialize = false)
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
        // Creates the list on first add. After setOrderItems, items are appended to the caller's
        // list itself.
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
        // Stores the reference, not a copy. Passing null makes the next addOrderItem start a new
        // list.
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
     * Adds an option to the order modification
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
        torlaVio.addOption(data);
    }

    /**
     * @return order items
     */
    public List<OrderItem> getOrderItems() {
        // Null until an item is added or a list is set.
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
        // False for null and for ""; a whitespace-only note still counts.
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

    public void setSynetorCart(DarkCart cart) {
        this.synetorCart = cart;
    }

    public void setSynetorProducts(List<DarkCartProduct> darkCartProducts) {
        this.synetorProducts = darkCartProducts;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferSource(String offerSource) {
        this.offerSource = offerSource;
    }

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
