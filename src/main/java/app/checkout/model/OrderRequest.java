/*
 * Builds the body of an order request: address, branch, delivery option, payment method, coupon,
 * offer and loyalty data, order items, products and cart. Callers fill it through setters and the
 * add methods, and Gson serializes it. With Gson's default settings, fields left null are omitted
 * from the JSON, while the primitive booleans are always written. Three fields marked @Expose with
 * both flags false carry an extra code, label and flag alongside the request.
 */
package app.checkout.model;

import app.vehicle.VehicleType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrerex.hs_core.model.Option2;

import java.util.ArrayList;
import java.util.List;

public class OrderRequest extends BaseModel {

    @SerializedName("note")
    private String note = null;
    /**
     * The ids are boxed, so unset ones stay null and, with default Gson, are left out of the
     * request.
     */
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
    @SerializedName("orderitems")
    private List<OrderItem> orderitems = null;
    @SerializedName("delivery_option")
    private Integer deliveryOption = null;
    @SerializedName("payment_method")
    private PaymentMethod paymentMethod = null;
    /**
     * The JSON key order_modification maps to the TorlaVio object, which addModificationOption
     * creates on demand and hasTorlaVio tests.
     */
    @SerializedName("order_modification")
    private TorlaVio torlaVio = null;
    @SerializedName("products")
    private List<Product2> products;

    /**
     * cart and cart_id are separate keys: setCart stores the object and setCartId only the string,
     * and neither one sets the other.
     */
    @SerializedName("cart")
    private Cart cart = null;
    @SerializedName("state_info_variation")
    private String stateInfoVariation;
    @SerializedName("vehicle")
    private VehicleType vehicle;

    @SerializedName("cash_cap_variation")
    private String cashCapVariation;
    @SerializedName("cart_id")
    private String cartId;

    @SerializedName("joker_version")
    private String jokerVersion;
    @SerializedName("offer_id")
    private String offerId;
    @SerializedName("offer_source")
    private String offerSource;

    @SerializedName("loyalty")
    private DiscountRedemption loyalty;
    @SerializedName("selected_offer")
    private SelectedOffer selectedOffer;

    @SerializedName("dropoff_instructions")
    private String dropoffInstructions;

    /**
     * Primitive boolean, so it is false until set and, unlike the boxed fields, appears in the
     * JSON even when never set.
     */
    @SerializedName("subscribed_user")
    private boolean subscribedUser;

    @Expose(deserialize = false, serialize = false)
    private String transientCode;
    @Expose(deserialize = false, serialize = false)
    private String transientLabel;
    @Expose(deserialize = false, serialize = false)
    private boolean transientFlag;
    /**
     * Serialized as discarded; primitive, so it defaults to false and is always written.
     */
    @SerializedName("discarded")
    private boolean discarded;

    /**
     * The item list is created lazily, so the field stays null, and out of the JSON, until the
     * first item is added; after setOrderitems the new item is appended to the list that was
     * passed in.
     */
    public void addOrderItem(OrderItem orderItem) {
        if (orderitems == null) {
            orderitems = new ArrayList<>();
        }
        orderitems.add(orderItem);
    }

    /**
     * Creates the TorlaVio on first use, and every later call goes to that same instance.
     */
    public void addModificationOption(Option2 option) {
        if (torlaVio == null) {
            torlaVio = new TorlaVio();
        }
        torlaVio.setSelectedOption(option);
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public void setProducts(List<Product2> products) {
        this.products = products;
    }

    public void setDeliveryOption(Integer deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public void setDropoffInstructions(String dropoffInstructions) {
        this.dropoffInstructions = dropoffInstructions;
    }

    public void setTransientLabel(String transientLabel) {
        this.transientLabel = transientLabel;
    }

    public void setTransientCode(String transientCode) {
        this.transientCode = transientCode;
    }

    public void setJokerVersion(String jokerVersion) {
        this.jokerVersion = jokerVersion;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public void setLoyalty(DiscountRedemption loyalty) {
        this.loyalty = loyalty;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setOfferSource(String offerSource) {
        this.offerSource = offerSource;
    }

    public Integer getDeliveryOption() {
        return deliveryOption;
    }

    /**
     * Stores the caller's list reference as is, so later addOrderItem calls add to that same list;
     * passing null resets it so the next add starts a fresh list.
     */
    public void setOrderitems(List<OrderItem> orderitems) {
        this.orderitems = orderitems;
    }

    public String getTransientLabel() {
        return transientLabel;
    }

    public String getTransientCode() {
        return transientCode;
    }

    public void setStateInfoVariation(String stateInfoVariation) {
        this.stateInfoVariation = stateInfoVariation;
    }

    public String getNote() {
        return note;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSelectedOffer(SelectedOffer selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    public List<OrderItem> getOrderitems() {
        return orderitems;
    }

    public void setSubscribedUser(boolean subscribedUser) {
        this.subscribedUser = subscribedUser;
    }

    public TorlaVio getTorlaVio() {
        return torlaVio;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Null and empty both mean no note; a note of only spaces still counts, since isEmpty checks
     * length only.
     */
    public boolean hasNote() {
        return getNote() != null && !getNote().isEmpty();
    }

    public boolean isTransientFlag() {
        return transientFlag;
    }

    /**
     * True once the order behind a stored basket has been dropped; such a basket counts as empty.
     */
    public boolean isDiscarded() {
        return discarded;
    }

    public void setDiscarded(boolean discarded) {
        this.discarded = discarded;
    }

    /**
     * Only checks for a reference, so a Cart with no items still counts.
     */
    public boolean hasCart() {
        return cart != null;
    }

    public boolean hasTorlaVio() {
        return torlaVio != null;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setTransientFlag(boolean transientFlag) {
        this.transientFlag = transientFlag;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCartId() {
        return cartId;
    }

    public String getDropoffInstructions() {
        return dropoffInstructions;
    }

    public DiscountRedemption getLoyalty() {
        return loyalty;
    }

    public SelectedOffer getSelectedOffer() {
        return selectedOffer;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferSource() {
        return offerSource;
    }

    public List<Product2> getProducts() {
        return products;
    }

    public String getStateInfoVariation() {
        return stateInfoVariation;
    }

    public List<Integer> getWallets() {
        return wallets;
    }

    public String getJokerVersion() {
        return jokerVersion;
    }

    public Integer getLocalId() {
        return localId;
    }

}
