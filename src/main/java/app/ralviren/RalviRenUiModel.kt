/*
 * Describes one discount card for display: its kind, minimum order value, currency, cap, expiry,
 * texts and action. Companion factories build a card from offer data, loyalty reward data or a
 * vendor's hplus minimum order. The type selects the background and text colors from resources.
 * The model is Parcelable, and it writes its fields in the order that UiModelCreator reads them
 * back.
 */
package app.ralviren

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.velrerex.voucher_swimlane.R
import offers.UserOffer
import rewards.UserLoyaltyDiscount

data class RalviRenUiModel(
    val id: String? = null,
    val type: DiscountType,
    val mov: Int,
    val currency: String?,
    val maxDiscount: String? = null,
    val expiryDate: String? = null,
    val title: String? = null,
    val detail: String? = null,
    val action: String? = null
) : Parcelable {

    /**
     * The when covers every DiscountType constant without an else branch, so adding a constant
     * fails compilation until both color functions map it.
     */
    fun getBackgroundColor(context: Context) = when(type){
        DiscountType.REWARD -> ContextCompat.getColor(context,R.color.rewards_background)
        DiscountType.HPLUS -> ContextCompat.getColor(context,R.color.hplus_background)
        DiscountType.OFFER -> ContextCompat.getColor(context,R.color.offers_background)
        DiscountType.VOUCHER -> ContextCompat.getColor(context,R.color.vouchers_background)
    }

    fun getTextColor(context: Context) = when(type){
        DiscountType.REWARD -> ContextCompat.getColor(context,R.color.rewards_text)
        DiscountType.HPLUS -> ContextCompat.getColor(context,R.color.hplus_text)
        DiscountType.OFFER -> ContextCompat.getColor(context,R.color.offers_text)
        DiscountType.VOUCHER -> ContextCompat.getColor(context,R.color.vouchers_text)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(id)
            // The type travels as its constant name and is restored with valueOf, so the written
            // name must match an existing constant exactly, otherwise valueOf throws
            // IllegalArgumentException.
            writeString(type.name)
            writeInt(mov)
            writeString(currency)
            writeString(maxDiscount)
            writeString(expiryDate)
            writeString(title)
            writeString(detail)
            writeString(action)
        }
    }

    companion object {
        /**
         * The caller supplies the type, so this one offer mapping can produce a card of any
         * DiscountType. The string template turns offerId into the id, and action stays null.
         */
        fun fromDomainData(domainData: UserOffer, type: DiscountType): RalviRenUiModel =
            RalviRenUiModel(
                id = "${domainData.offerId}",
                type = type,
                mov = parseMov(domainData.rewardMov),
                currency = domainData.currency,
                maxDiscount = domainData.rewardMaxDiscount,
                expiryDate = domainData.expiryDate,
                title = domainData.displayTitle,
                detail = domainData.displaySubTitle
            )

        /**
         * Reward data already carries the minimum order as an int, so no parsing is needed, and id
         * stays null.
         */
        fun fromRewardData(domainData: UserLoyaltyDiscount): RalviRenUiModel =
            RalviRenUiModel(
                type = DiscountType.REWARD,
                mov = domainData.mov,
                currency = domainData.discountCurrency,
                maxDiscount = domainData.discount,
                expiryDate = domainData.expiration,
                title = domainData.title,
                detail = domainData.detail,
                action = domainData.action
            )

        /**
         * Only type, minimum order and currency are set; every text field keeps its null default.
         */
        fun createHplus(vendorMov: String, currency: String): RalviRenUiModel =
            RalviRenUiModel(
                type = DiscountType.HPLUS,
                mov = parseMov(vendorMov),
                currency = currency
            )

        // Falls back to -1 when the value is not a valid integer
        private fun parseMov(movString: String): Int = runCatching {
            // For example "150" yields 150, while "15.5" or "" makes toInt throw
            // NumberFormatException, which runCatching turns into null.
            movString.toInt()
        }.getOrNull() ?: -1

        @JvmField
        val CREATOR: Parcelable.Creator<RalviRenUiModel> = UiModelCreator()
    }

    class UiModelCreator : Parcelable.Creator<RalviRenUiModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel){
            // Reads the fields in exactly the order writeToParcel wrote them: id, type name, mov,
            // then the six remaining strings.
            RalviRenUiModel(
                id = readString(),
                type = DiscountType.valueOf(readString()),
                mov = readInt(),
                currency = readString(),
                maxDiscount = readString(),
                expiryDate = readString(),
                title = readString(),
                detail = readString(),
                action = readString()
            )
        }

        override fun newArray(size: Int): Array<RalviRenUiModel?> = arrayOfNulls(size)
    }
}
