package app.constants;

/**
 * Coupon status values.
 */
public enum CouponStatus {

  /** Invalid Coupon status */
  INVALID,
  /** Applied Coupon status */
  APPLIED,
  /*Not applied coupon status */
  NOT_APPLIED
}
