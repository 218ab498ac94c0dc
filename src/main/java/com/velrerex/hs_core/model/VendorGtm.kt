/*
 * Carries a vendor's analytics attributes between Android components as an immutable Parcelable
 * value. writeToParcel flattens the fields into a Parcel in a fixed sequence. ParcelCreator,
 * exposed through the CREATOR field, rebuilds an instance by reading that same sequence, so the
 * two methods must change together. Builder fills a subset of the fields through chained setters
 * before constructing the value, and fields it does not cover keep the constructor defaults.
 */
package com.velrerex.hs_core.model

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.Vendor2

/**
 * Constructor defaults apply only to omitted arguments. build() passes null for every unset string
 * it covers, so a built instance may hold null where direct construction would hold an empty
 * string.
 */
data class VendorGtm(
    val id: Int = 0,
    val vertical: String? = "",
    val eventOrigin: String? = "",
    val shopClickOrigin: String? = "",
    val premiumType: Vendor2.Meta.Midas.PremiumType? = null,
    val swimlaneType: String? = null,
    val vendorPromotion: Vendor2.Promotion? = null,
    val vendorLabelType: String? = "",
    val searchRequestId: String? = "",
    val cuisines: String? = "",
    val channel: String? = "",
    val isHpro: Boolean = false,
    val shopPosition: Int? = 0,
    val ncrRequestToken: String? = null,
    val shopListType: String? = null,
    val timeEstimation: TimeEstimation? = null,
    val searchTerm: String? = null,
    val inStorePriceFlag: Boolean = false
) :
    Parcelable {
    /**
     * Zero means none of the written values carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel. Inserting,
     * removing or reordering a write on one side only shifts every later read onto the wrong
     * value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(vertical)
        out.writeString(eventOrigin)
        out.writeString(shopClickOrigin)
        // Premium type, promotion and time estimation travel through Java serialization, and
        // createFromParcel casts them back to their declared types.
        out.writeSerializable(premiumType)
        out.writeString(swimlaneType)
        out.writeSerializable(vendorPromotion)
        out.writeString(vendorLabelType)
        out.writeString(searchRequestId)
        out.writeString(cuisines)
        out.writeString(channel)
        // Booleans travel as 1 or 0 and are read back as true for any non-zero value.
        out.writeInt(if (isHpro) 1 else 0)
        // Nullable position: a presence flag, then the value when present
        if (shopPosition == null) {
            out.writeInt(0)
        } else {
            // For position 3 the parcel receives 1 then 3. For null it receives only 0, and the
            // reader then skips the second read.
            out.writeInt(1)
            out.writeInt(shopPosition)
        }
        out.writeString(ncrRequestToken)
        out.writeString(shopListType)
        out.writeSerializable(timeEstimation)
        out.writeString(searchTerm)
        out.writeInt(if (inStorePriceFlag) 1 else 0)
    }

    /**
     * Builder covers thirteen of the eighteen properties. searchRequestId, cuisines, channel,
     * searchTerm and inStorePriceFlag always take the constructor defaults in a built instance:
     * empty strings, null and false.
     */
    class Builder {
        private var id: Int = 0
        private var vertical: String? = null
        private var eventOrigin: String? = null
        private var shopClickOrigin: String? = null
        private var premiumType: Vendor2.Meta.Midas.PremiumType? = null
        private var swimlaneType: String? = null
        private var vendorPromotion: Vendor2.Promotion? = null
        private var vendorLabelType: String? = null
        private var isHpro = false
        /**
         * Non-null with default 0, so a built instance never has a null shop position, even when
         * setShopPosition was not called.
         */
        private var shopPosition = 0
        private var ncrRequestToken: String? = null
        private var shopListType: String? = null
        private var timeEstimation: TimeEstimation? = null

        fun setId(id: Int): Builder {
            this.id = id
            return this
        }

        fun setVertical(vertical: String?): Builder {
            this.vertical = vertical
            return this
        }

        fun setEventOrigin(eventOrigin: String?): Builder {
            this.eventOrigin = eventOrigin
            return this
        }

        fun setShopClickOrigin(shopClickOrigin: String?): Builder {
            this.shopClickOrigin = shopClickOrigin
            return this
        }

        fun setPremiumType(premiumType: Vendor2.Meta.Midas.PremiumType?): Builder {
            this.premiumType = premiumType
            return this
        }

        fun setSwimlaneType(swimlaneType: String?): Builder {
            this.swimlaneType = swimlaneType
            return this
        }

        fun setVendorPromotion(promotion: Vendor2.Promotion?): Builder {
            this.vendorPromotion = promotion
            return this
        }

        fun setVendorLabelType(vendorLabelType: String?): Builder {
            this.vendorLabelType = vendorLabelType
            return this
        }

        fun setHpro(isHpro: Boolean): Builder {
            this.isHpro = isHpro
            return this
        }

        fun setShopPosition(shopPosition: Int): Builder {
            this.shopPosition = shopPosition
            return this
        }

        fun setNcrRequestToken(ncrRequestToken: String?): Builder {
            this.ncrRequestToken = ncrRequestToken
            return this
        }

        fun setShopListType(shopListType: String?): Builder {
            this.shopListType = shopListType
            return this
        }

        fun setTimeEstimation(timeEstimation: TimeEstimation?): Builder {
            this.timeEstimation = timeEstimation
            return this
        }

        /**
         * Setters may be called in any order and repeatedly, and the last value wins. Each call to
         * build produces a new instance from the current state.
         */
        fun build(): VendorGtm {
            return VendorGtm(
                id = id,
                vertical = vertical,
                eventOrigin = eventOrigin,
                shopClickOrigin = shopClickOrigin,
                premiumType = premiumType,
                swimlaneType = swimlaneType,
                vendorPromotion = vendorPromotion,
                vendorLabelType = vendorLabelType,
                isHpro = isHpro,
                shopPosition = shopPosition,
                ncrRequestToken = ncrRequestToken,
                shopListType = shopListType,
                timeEstimation = timeEstimation
            )
        }
    }

    class ParcelCreator : Parcelable.Creator<VendorGtm> {

        /**
         * Reads mirror writeToParcel one for one. The nullable casts on deserialized values accept
         * null, so an absent premium type, promotion or time estimation comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): VendorGtm {
            return VendorGtm(
                id = parcel.readInt(),
                vertical = parcel.readString(),
                eventOrigin = parcel.readString(),
                shopClickOrigin = parcel.readString(),
                premiumType = parcel.readSerializable() as Vendor2.Meta.Midas.PremiumType?,
                swimlaneType = parcel.readString(),
                vendorPromotion = parcel.readSerializable() as Vendor2.Promotion?,
                vendorLabelType = parcel.readString(),
                searchRequestId = parcel.readString(),
                cuisines = parcel.readString(),
                channel = parcel.readString(),
                isHpro = parcel.readInt() != 0,
                shopPosition = if (parcel.readInt() == 0) null else parcel.readInt(),
                ncrRequestToken = parcel.readString(),
                shopListType = parcel.readString(),
                timeEstimation = parcel.readSerializable() as TimeEstimation?,
                searchTerm = parcel.readString(),
                inStorePriceFlag = parcel.readInt() != 0
            )
        }

        /**
         * Slots start as null, to be filled when an array of these values is unparceled.
         */
        override fun newArray(size: Int): Array<VendorGtm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorGtm> = ParcelCreator()
    }
}
