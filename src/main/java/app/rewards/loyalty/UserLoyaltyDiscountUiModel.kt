package app.rewards.loyalty

import rewards.UserLoyaltyDiscount

/**
 * Immutable. The view model changes selection and loading only through copy.
 */
internal data class UserLoyaltyDiscountUiModel(
    val data: UserLoyaltyDiscount,
    val vendorId: String,
    val vendorVertical: String,
    val selection: Boolean,
    val loading: Boolean
)
