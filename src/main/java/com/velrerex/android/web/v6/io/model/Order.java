/*
 * Gson model of one order as read from JSON: identity, status flags, amounts, timestamps, branch,
 * items, payment, tracking and validation errors, with most fields bound to a key by
 * @SerializedName. Most methods are plain accessors that hand back the raw field, nulls included.
 * The derived readers are the error getters, the null-safe flags isConfirmable and
 * getReferralEligible, and getConfirmedAt, getDeliveryTime and getStatusKey. The error getters
 * look up messages by key in errors_with_keys and fall back to an empty string. The last three
 * read action_at, the delivery range and state_info under other names.
 */
package com.velrerex.android.web.v6.io.model;

import app.chat4.LegacySupportDhChat;
import app.checkout.model.BaseModel;
import app.checkout.model.DiscountRedemptionResponse;
import app.checkout.model.MeasureValue;
import app.checkout.model.OrderItem;
import app.checkout.model.PaymentMethod;
import app.checkout.model.SelectedOffer;
import app.checkout.model.StoreCredit;
import app.model.City;
import app.model.Place2;
import app.order.status.OrderStatusResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrerex.hs_core.model.Disclaimer;
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus;

import java.util.HashMap;
import java.util.List;

/**
 * Reference fields start as null, so a key missing from the JSON leaves them null and their
 * getters return null; only confirmable starts as false, and the primitive ratable and
 * disableOrderNote start as false.
 */
public class Order extends BaseModel {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("order_code")
  private String orderCode = null;

  @SerializedName("cancellable")
  private Boolean cancellable = null;

  /**
   * Starts false, but setConfirmable(null) stores null, which is why isConfirmable checks for null
   * before unboxing.
   */
  @SerializedName("confirmable")
  private Boolean confirmable = false;

  @SerializedName("reviewable")
  private Boolean reviewable = null;

  @SerializedName("ask_order_delivered")
  private Boolean ask_order_delivered = null;

  @SerializedName("reorder_active")
  private Boolean reorder_active = null;

  @SerializedName("branch_id")
  private Integer branch_id = null;

  @SerializedName("user_id")
  private Integer user_id = null;

  @SerializedName("orderstatus_id")
  private Integer orderstatus_id = null;

  @SerializedName("note")
  private String note = null;

  /**
   * Amounts are boxed Doubles with no default of zero: getFee, getDiscount and the total getters
   * return null when the key is missing, so arithmetic on them must check first.
   */
  @SerializedName("fee")
  private Double fee = null;

  @SerializedName("discount")
  private Double discount = null;

  /**
   * Bound to the JSON key "rider_tip_amount"; getFenveLix and setFenveLix read and write it.
   */
  @SerializedName("rider_tip_amount")
  private Double fenveLix = null;

  @SerializedName("due_at")
  private Long due_at = null;

  @SerializedName("title")
  private String title = null;

  /** Unread chat messages of the order, counted on the device; never read from JSON. */
  private transient int unreadMessages = 0;

  @SerializedName("created_at")
  private Long created_at = null;

  /**
   * Also returned by getConfirmedAt; setActionAt is the only setter for this value.
   */
  @SerializedName("action_at")
  private Long action_at = null;

  /**
   * The key is spelled "totalWithoutFee" in camel case, unlike the underscored key of the next
   * field, so the JSON must use that exact spelling.
   */
  @SerializedName("totalWithoutFee")
  private Double totalWithoutFee = null;

  /**
   * Read from its own key; nothing in this class computes it from totalWithoutFee or discount, or
   * the other way round.
   */
  @SerializedName("total_without_fee_without_discount")
  private Double total_without_fee_without_discount = null;

  @SerializedName("failure_cause_description")
  private String failure_cause_description = null;

  @SerializedName("failure_cause_title")
  private String failure_cause_title = null;

  @SerializedName("warning")
  private String warning;

  @SerializedName("branch")
  private Branch branch = null;

  @SerializedName("orderitems")
  private List<OrderItem> orderitems = null;

  @SerializedName("deliverydelay")
  private Long deliverydelay = null;

  @SerializedName("address_id")
  private Integer address_id = null;

  @SerializedName("local_id")
  private Integer local_id = null;

  @SerializedName("status_message")
  private String status_message = null;

  @SerializedName("delivery_provider")
  private String delivery_provider = null;

  @SerializedName("payment_status")
  private String payment_status = null;

  @SerializedName("payment_url")
  private String payment_url = null;

  @SerializedName("cutback_minimum")
  private String cutbackMinimum = null;

  @SerializedName("delivery_estimation_time_formatted")
  private MeasureValue deliveryEstimationTimeFormatted = null;

  @SerializedName("address")
  private Place2 address = null;

  @SerializedName("local")
  private City local = null;

  /**
   * Read by getStatusKey, which walks it to the current state's key.
   */
  @SerializedName("state_info")
  private StateInfo state_info = null;

  @SerializedName("active_tracking_button")
  private Boolean active_tracking_button = null;

  @SerializedName("coupon_terms_and_conditions")
  private MessageUrl coupon_terms_and_conditions = null;

  @SerializedName("real_time_tracking")
  private RealTimeTracking realTimeTracking = null;

  @SerializedName("payment_processing_status")
  private PaymentProcessingStatus paymentProcessingStatus = null;

  @SerializedName("pdt_delay_message")
  private String pdtDelayMessage = null;

  /**
   * Package-private, so classes in this package can read and write it directly as well as through
   * getPrecision and setPrecision.
   */
  @SerializedName("precision")
  Integer precision;

  @SerializedName("preferred_payment_method")
  private PreferredPaymentMethod preferredPaymentMethod = null;

  @Deprecated
  @SerializedName("driver")
  private Driver driver = null;

  /**
   * Validation messages grouped by name; the methods below look up "coupon", "coupon_en",
   * "minimum_order" and "cod_cap" and use only the first message of each list.
   */
  @Expose(serialize = false)
  private HashMap<String, List<String>> errors_with_keys = null;

  @Expose(serialize = false)
  private List<String> disclaimer_messages = null;

  @SerializedName("terms_and_conditions")
  private List<Disclaimer> termsAndConditions = null;

  @Expose(serialize = false)
  private List<Invoice> vat_invoices = null;

  @Expose(serialize = false)
  private DraftReferral referral = null;

  @SerializedName("referral_eligible")
  private Boolean referral_eligible = null;

  @Expose(serialize = false, deserialize = false)
  private int chat_badge_count;

  @SerializedName("promotion")
  private CampaignPromotion promotion = null;

  @SerializedName("payment_method")
  private PaymentMethod paymentMethod = null;

  /**
   * Filled from "delivery_estimation_time"; the "_formatted" key goes to
   * deliveryEstimationTimeFormatted instead. getDeliveryTime reads the maximum from this range.
   */
  @SerializedName("delivery_estimation_time")
  private DeliveryEstimationRange deliveryEstimationRange = null;

  @SerializedName("estimated_delivery")
  private EstimatedDelivery estimatedDelivery;

  @SerializedName("order_charge")
  private OrderCharge orderCharge = null;

  @SerializedName("instructions")
  private String instructions = null;

  @SerializedName("payment_section")
  private String paymentSection = null;

  @SerializedName("pickup_name")
  private String pickupName = null;

  @SerializedName("wallet")
  private StoreCredit wallet = null;

  @SerializedName("delivery_option")
  private Integer deliveryOption;

  /**
   * Bound to the "hs_subscription" key, though the field and its getter are named hsPlusOrder.
   */
  @SerializedName("hs_subscription")
  private OrderStatusResponse hsPlusOrder;

  @SerializedName("order_anything_type")
  private String orderAnythingType;

  @SerializedName("payment_detail_items")
  private List<PaymentDetailItem> paymentDetailItems;

  @Expose(serialize = false)
  private String coupon_message;

  @SerializedName("dh_chat")
  private LegacySupportDhChat dhChat;

  /**
   * Primitive, so a missing or null key leaves it false and isDisableOrderNote never needs a null
   * check.
   */
  @SerializedName("disable_order_note")
  private boolean disableOrderNote;

  @SerializedName("removed_order_items")
  private List<OrderItem> removedOrderItems;

  @SerializedName("loyalty")
  private DiscountRedemptionResponse loyalty;

  @SerializedName("eligible_offers")
  private List<SelectedOffer> eligibleOffers;

  /**
   * Bound to the "order_modification_meta" key and returned as is by getTorlaVioMeta.
   */
  @SerializedName("order_modification_meta")
  private TorlaVioMeta torlaVioMeta;

  @SerializedName("coupon")
  private String coupon;

  /**
   * Primitive and false when absent, unlike reviewable, which is a Boolean that stays null.
   */
  @SerializedName("ratable")
  private boolean ratable;

  /**
   * Only the presence of the "coupon" key counts: a null map or one without that key gives true,
   * while {"coupon": []} gives false even though it holds no message.
   */
  public boolean isCouponValid() {
    if (errors_with_keys != null) {
      return !errors_with_keys.containsKey("coupon");
    } else {
      return true;
    }
  }

  /**
   * Example: {"minimum_order": ["Add more items"]} gives "Add more items". An empty list throws
   * IndexOutOfBoundsException and a null list throws NullPointerException; both are caught and
   * give "", as does a map without the key.
   */
  public String getMinimumOrderError(){
    if(hasMinimumOrderError()){
      try {
        return errors_with_keys.get("minimum_order").get(0);
      }catch (Exception e){
        return "";
      }
    }
    return "";
  }

  /**
   * Same lookup as getMinimumOrderError, for the "cod_cap" key: the first message, or "" when the
   * key is absent or its list is null or empty.
   */
  public String getCodCapError(){
    if (hasCodCapError()) {
      try {
        return errors_with_keys.get("cod_cap").get(0);
      } catch (Exception e) {
        return "";
      }
    }
    return "";
  }

  /**
   * Past the check, "coupon" is known to be in the map; an empty list, or a null stored under the
   * key, ends in the catch and gives "".
   */
  public String getCouponError(){
    if (!isCouponValid()) {
      try {
        return errors_with_keys.get("coupon").get(0);
      } catch (Exception e) {
        return "";
      }
    } else {
      return "";
    }
  }

  /**
   * Gated on the "coupon" key, not "coupon_en". With {"coupon": ["x"]} alone, get("coupon_en") is
   * null, the NullPointerException is caught and the result is "". With only "coupon_en" present,
   * isCouponValid is true and this returns "" as well.
   */
  public String getCouponEnError(){
    if (!isCouponValid()) {
      try {
        return errors_with_keys.get("coupon_en").get(0);
      } catch (Exception e) {
        return "";
      }
    } else {
      return "";
    }
  }

  /**
   * Returns the map itself, not a copy, so changes made through it change what the has and get
   * error methods report.
   */
  public HashMap<String, List<String>> getErrorsWithKeys() {
    return errors_with_keys;
  }

  public void setPaymentSection(String paymentSection) {
    this.paymentSection = paymentSection;
  }

  public EstimatedDelivery getEstimatedDelivery() {
    return estimatedDelivery;
  }

  public StoreCredit getWallet() {
    return wallet;
  }

  public void setPrecision(Integer precision) {
    this.precision = precision;
  }

  public String getFailureCauseDescription() {
    return failure_cause_description;
  }

  public String getWarning() {
    return warning;
  }

  public void setRatable(boolean ratable){
    this.ratable = ratable;
  }

  public Double getFee() {
    return fee;
  }

  public Boolean getActiveTrackingButton() {
    return active_tracking_button;
  }

  public void setReviewable(Boolean reviewable) {
    this.reviewable = reviewable;
  }

  /**
   * False on a null map; true for any map holding the key, even with an empty list, in which case
   * getMinimumOrderError still gives "".
   */
  public boolean hasMinimumOrderError(){
    if(errors_with_keys != null) {
      return errors_with_keys.containsKey("minimum_order");
    }
    return false;
  }

  public void setFenveLix(Double fenveLix) {
    this.fenveLix = fenveLix;
  }

  public Boolean getCancellable() {
    return cancellable;
  }

  public void setStateInfo(StateInfo state_info) {
    this.state_info = state_info;
  }

  /**
   * Same rule as hasMinimumOrderError, for the "cod_cap" key.
   */
  public boolean hasCodCapError() {
    if (errors_with_keys != null) {
      return errors_with_keys.containsKey("cod_cap");
    }
    return false;
  }

  public void setTotalWithoutFee(Double totalWithoutFee) {
    this.totalWithoutFee = totalWithoutFee;
  }

  /**
   * Null and false both read as not confirmable, so callers never unbox a null.
   */
  public boolean isConfirmable(){
    return confirmable != null && confirmable;
  }

  public void setTotalWithoutFeeWithoutDiscount(Double total_without_fee_without_discount) {
    this.total_without_fee_without_discount = total_without_fee_without_discount;
  }

  public void setVatInvoices(List<Invoice> vat_invoices) {
    this.vat_invoices = vat_invoices;
  }

  public boolean isRatable() {
    return ratable;
  }

  public void setWarning(String warning) {
    this.warning = warning;
  }

  /**
   * Maps a null flag to false, so this never returns null despite the Boolean return type.
   */
  public Boolean getReferralEligible() {
    return referral_eligible == null ? false : referral_eligible;
  }

  public OrderStatusResponse getHsPlusOrder() {
    return hsPlusOrder;
  }

  public void setActionAt(Long action_at) {
    this.action_at = action_at;
  }

  public Integer getId() {
    return id;
  }

  public void setAddress(Place2 address) {
    this.address = address;
  }

  public String getInstructions() {
    return instructions;
  }

  public DiscountRedemptionResponse getLoyalty() {
    return loyalty;
  }

  public void setAddressId(Integer address_id) {
    this.address_id = address_id;
  }

  public String getNote() {
    return note;
  }

  public void setAskOrderDelivered(Boolean ask_order_delivered) {
    this.ask_order_delivered = ask_order_delivered;
  }

  public String getOrderAnythingType() {
    return orderAnythingType;
  }

  public void setBranch(Branch branch) {
    this.branch = branch;
  }

  public void setBranchId(Integer branch_id) {
    this.branch_id = branch_id;
  }

  public OrderCharge getOrderCharge() {
    return orderCharge;
  }

  public void setCancellable(Boolean cancellable) {
    this.cancellable = cancellable;
  }

  public void setConfirmable(Boolean confirmable) {
    this.confirmable = confirmable;
  }

  public void setCoupon(String coupon) {
    this.coupon = coupon;
  }

  public void setCreatedAt(Long created_at) {
    this.created_at = created_at;
  }

  public void setDeliveryDelay(Long deliverydelay) {
    this.deliverydelay = deliverydelay;
  }

  public void setDeliveryEstimationTimeFormatted(MeasureValue deliveryEstimationTimeFormatted) {
    this.deliveryEstimationTimeFormatted = deliveryEstimationTimeFormatted;
  }

  public boolean isDisableOrderNote() {
    return disableOrderNote;
  }

  public void setDeliveryOption(Integer deliveryOption){
    this.deliveryOption = deliveryOption;
  }

  public Integer getDeliveryOption() {
    return deliveryOption;
  }

  public Place2 getAddress() {
    return address;
  }

  public void setDeliveryProvider(String delivery_provider) {
    this.delivery_provider = delivery_provider;
  }

  /**
   * Returns the stored list, which is null rather than empty when "orderitems" is absent.
   */
  public List<OrderItem> getOrderItems() {
    return orderitems;
  }

  public Branch getBranch() {
    return branch;
  }

  public TorlaVioMeta getTorlaVioMeta() {
    return torlaVioMeta;
  }

  public void setDisclaimerMessages(List<String> disclaimer_messages) {
    this.disclaimer_messages = disclaimer_messages;
  }

  public Integer getBranchId() {
    return branch_id;
  }

  public List<PaymentDetailItem> getPaymentDetailItems() {
    return paymentDetailItems;
  }

  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  public PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  public String getCoupon() {
    return coupon;
  }

  public PaymentProcessingStatus getPaymentProcessingStatus() {
    return paymentProcessingStatus;
  }

  public String getPaymentSection() {
    return paymentSection;
  }

  public String getPickupName() {
    return pickupName;
  }

  public void setEstimatedDelivery(EstimatedDelivery estimatedDelivery) {
    this.estimatedDelivery = estimatedDelivery;
  }

  public Integer getPrecision() {
    return precision;
  }

  public void setFailureCauseDescription(String failure_cause_description) {
    this.failure_cause_description = failure_cause_description;
  }

  public String getCouponMessage() {
    return coupon_message;
  }

  public CampaignPromotion getPromotion() {
    return promotion;
  }

  public void setFailureCauseTitle(String failure_cause_title) {
    this.failure_cause_title = failure_cause_title;
  }

  public void setFee(Double fee) {
    this.fee = fee;
  }

  public Long getCreatedAt() {
    return created_at;
  }

  public DraftReferral getReferral() {
    return referral;
  }

  public List<OrderItem> getRemovedOrderItems() {
    return removedOrderItems;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getCutbackMinimum() {
    return cutbackMinimum;
  }

  public MeasureValue getDeliveryEstimationTimeFormatted() {
    return deliveryEstimationTimeFormatted;
  }

  public Double getFenveLix() {
    return fenveLix;
  }

  public String getDeliveryProvider() {
    return delivery_provider;
  }

  public StateInfo getStateInfo() {
    return state_info;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public LegacySupportDhChat getDhChat() {
    return dhChat;
  }

  public List<Disclaimer> getTermsAndConditions() {
    return termsAndConditions;
  }

  public void setOrderCharge(OrderCharge orderCharge) {
    this.orderCharge = orderCharge;
  }

  public List<String> getDisclaimerMessages() {
    return disclaimer_messages;
  }

  public Double getTotalWithoutFee() {
    return totalWithoutFee;
  }

  public String getPaymentStatus() {
    return payment_status;
  }

  /**
   * When the order is due to arrive, in epoch seconds.
   */
  public Long getDueAt() {
    return due_at;
  }

  public DeliveryEstimationRange getDeliveryEstimationRange() {
    return deliveryEstimationRange;
  }

  public String getOrderCode() {
    return orderCode;
  }

  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }

  public void setOrderItems(List<OrderItem> orderitems) {
    this.orderitems = orderitems;
  }

  public Double getDiscount() {
    return discount;
  }

  public Double getTotalWithoutFeeWithoutDiscount() {
    return total_without_fee_without_discount;
  }

  public void setPaymentDetailItems(List<PaymentDetailItem> paymentDetailItems) {
    this.paymentDetailItems = paymentDetailItems;
  }

  @Deprecated
  public Driver getDriver() {
    return driver;
  }

  public void setPaymentMethod(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public List<SelectedOffer> getEligibleOffers() {
    return eligibleOffers;
  }

  public List<Invoice> getVatInvoices() {
    return vat_invoices;
  }

  public void setPaymentProcessingStatus(PaymentProcessingStatus paymentProcessingStatus) {
    this.paymentProcessingStatus = paymentProcessingStatus;
  }

  public String getTitle() {
    return title;
  }

  /** When the restaurant took the order (seconds), the start of its delivery time. */
  public Long getConfirmedAt() {
    // Reads action_at, the same field setActionAt writes; there is no separate field for this
    // time.
    return action_at;
  }

  /** The delivery time in minutes: the upper end of the estimation, or null without one. */
  public Integer getDeliveryTime() {
    // Only the range is null-checked; whatever getMaxMinutes returns is passed on as is.
    return deliveryEstimationRange != null ? deliveryEstimationRange.getMaxMinutes() : null;
  }

  /** The key of the order's current state, or null when the order carries no state. */
  public String getStatusKey() {
    // getCurrentState is called once in the check and again for the key, so both calls must yield
    // the same non-null state.
    if (state_info == null || state_info.getCurrentState() == null) {
      return null;
    }
    return state_info.getCurrentState().getKey();
  }

  public int getUnreadMessages() {
    return unreadMessages;
  }

  /**
   * The field is transient, so every newly parsed order starts at 0 and holds a count only after
   * this is called on that instance.
   */
  public void setUnreadMessages(int unreadMessages) {
    this.unreadMessages = unreadMessages;
  }
}
