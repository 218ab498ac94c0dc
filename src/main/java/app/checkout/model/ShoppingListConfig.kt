/*
 * Bundles the settings for a shop listing: optional home module details, tracking values, login
 * state, currency, user id and language. It is compared, hashed and parcelled across all ten
 * fields, including the private ones. The nested TrackingDetails is written inline, with no type
 * header, so the write and read sequences must stay in step field for field. The getters at the
 * end rename the module fields and work out tracking names, using fallbacks when the slug or
 * origins are null.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

class ShoppingListConfig(
    val homeModuleId: Int?,
    val homeModuleVertical: String?,
    val homeModuleTitle: String?,
    val homeModuleSwimlaneConfig: String?,
    val homeModuleSearchHint: String?,
    val tracking: TrackingDetails,
    private val userLoggedIn: Boolean,
    val currency: String,
    private val userId: String,
    val language: String
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListConfig) return false

        // Equality also checks the private userLoggedIn and userId, so two configs that differ
        // only in user are not equal.
        if (homeModuleId != other.homeModuleId) return false
        if (homeModuleVertical != other.homeModuleVertical) return false
        if (homeModuleTitle != other.homeModuleTitle) return false
        if (homeModuleSwimlaneConfig != other.homeModuleSwimlaneConfig) return false
        if (homeModuleSearchHint != other.homeModuleSearchHint) return false
        if (tracking != other.tracking) return false
        if (userLoggedIn != other.userLoggedIn) return false
        if (currency != other.currency) return false
        if (userId != other.userId) return false
        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 to the hash, so a null homeModuleId and a null string field add the
        // same amount at their positions.
        var result = homeModuleId?.hashCode() ?: 0
        result = 31 * result + (homeModuleVertical?.hashCode() ?: 0)
        result = 31 * result + (homeModuleTitle?.hashCode() ?: 0)
        result = 31 * result + (homeModuleSwimlaneConfig?.hashCode() ?: 0)
        result = 31 * result + (homeModuleSearchHint?.hashCode() ?: 0)
        result = 31 * result + tracking.hashCode()
        result = 31 * result + (if (userLoggedIn) 1 else 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingListConfig(homeModuleId=$homeModuleId, homeModuleVertical=$homeModuleVertical, homeModuleTitle=$homeModuleTitle" +
                ", homeModuleSwimlaneConfig=$homeModuleSwimlaneConfig, homeModuleSearchHint=$homeModuleSearchHint, tracking=$tracking" +
                ", userLoggedIn=$userLoggedIn, currency=$currency, userId=$userId, language=$language)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes a single 0; otherwise the run block writes the marker 1, then returns
        // the id for the outer writeInt, so an id of 42 becomes the ints 1, 42.
        out.writeInt(if (homeModuleId == null) 0 else homeModuleId.run { out.writeInt(1); return@run this })
        out.writeString(homeModuleVertical)
        out.writeString(homeModuleTitle)
        out.writeString(homeModuleSwimlaneConfig)
        out.writeString(homeModuleSearchHint)
        // Written inline with no type header, so the creator has to call TrackingDetails.CREATOR
        // at exactly this point.
        tracking.writeToParcel(out, flags)
        out.writeInt(if (userLoggedIn) 1 else 0)
        out.writeString(currency)
        out.writeString(userId)
        out.writeString(language)
    }

    class ShoppingListConfigCreator : Parcelable.Creator<ShoppingListConfig> {
        override fun newArray(size: Int): Array<ShoppingListConfig?> = arrayOfNulls(size)

        /**
         * Reads in write order: the first int is the id marker and the id is read only when the
         * marker is nonzero, so 0 gives null and 1, 42 gives 42. The last three strings are forced
         * with !! because they were written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingListConfig {
            return ShoppingListConfig(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                TrackingDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListConfig> = ShoppingListConfigCreator()

        /**
         * Fallback listing type, used when tracking carries no home module slug.
         */
        private const val SHOP_LIST = "shop_list"
    }

    val listingId: Int? get() = homeModuleId
    /**
     * A null vertical comes back as an empty string instead of null.
     */
    val verticalType: String get() = homeModuleVertical.orEmpty()
    val swimlaneConfig: String? get() = homeModuleSwimlaneConfig
    val searchHint: String? get() = homeModuleSearchHint

    /** Tracking names: a home module listing reports its slug, the plain listing "shop_list". */
    val listingType: String get() = tracking.homeModuleSlug ?: SHOP_LIST
    /**
     * Tries shopClickOrigin, then eventOrigin, then listingType; with all three tracking fields
     * null this returns "shop_list".
     */
    val listingSource: String get() = tracking.shopClickOrigin ?: tracking.eventOrigin ?: listingType
    /**
     * Returns the same tracking instance the config holds, not a new object.
     */
    val shopListType: TrackingDetails get() = tracking
}
