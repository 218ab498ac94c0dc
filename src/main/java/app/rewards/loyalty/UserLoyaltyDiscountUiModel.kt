package app.rewards.loyalty

import rewards.UserLoyaltyDiscount

/**
 * Immutable. The view model changes selection and loading only through copy.
 */
data class UserLoyaltyDiscountUiModel(
    val data: UserLoyaltyDiscount,
    val vendorId: String,
    val vendorVertical: String,
    val selection: Boolean,
    val loading: Boolean
) {
    val isSelected: Boolean get() = selection

    val isLoading: Boolean get() = loading
}

/** The checkout rewards list's row model, as the adapter and its view holder name it. */
typealias LoyaltyDiscountUiModel = UserLoyaltyDiscountUiModel
