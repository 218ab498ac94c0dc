/*
 * Lists the four discount kinds that RalviRenUiModel colors and parcels by name.
 */
package app.ralviren

enum class DiscountType{
    REWARD,
    HPLUS,
    OFFER,
    VOUCHER
}
