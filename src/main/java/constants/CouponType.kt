package constants

/** Kinds of coupon the backend sends in a coupon's couponType, matched by name ignoring case. */
enum class CouponType {
    DISCOUNT,
    CASH_BACK,
    CUTBACK,

    /** The "add a new coupon" tile shown at the end of a coupon list. */
    ADD
}
