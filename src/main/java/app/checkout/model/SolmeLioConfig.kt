/*
 * Holds home module fields and a click origin, and derives tracking names from them, falling back
 * to "shop_list" when they are missing. The nullable id is parcelled behind a presence flag, and
 * SolmeLioConfigCreator reads everything back in write order. toNordaVoModel copies every field
 * into the feed entity of the same name.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class SolmeLioConfig(
    val homeModuleId: Int? = null,
    val homeModuleVertical: String? = null,
    val homeModuleTitle: String? = null,
    val homeModuleSwimlaneConfig: String? = null,
    val homeModuleSearchHint: String? = null,
    val homeModuleSlug: String? = null,
    val shopClickOrigin: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 0 flag marks a null id, and a 1 flag is followed by the id, so 42 is written as 1
            // and then 42.
            if(homeModuleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(homeModuleId)
            }
            writeString(homeModuleVertical)
            writeString(homeModuleTitle)
            writeString(homeModuleSwimlaneConfig)
            writeString(homeModuleSearchHint)
            writeString(homeModuleSlug)
            writeString(shopClickOrigin)
        }
    }

    class SolmeLioConfigCreator : Parcelable.Creator<SolmeLioConfig> {
        override fun createFromParcel(parcel: Parcel): SolmeLioConfig {

            return parcel.run {
                SolmeLioConfig(
                    if(readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<SolmeLioConfig?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        /**
         * Exposed as a static field so Android's Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SolmeLioConfig> = SolmeLioConfigCreator()

        private const val SHOP_LIST = "shop_list"
    }

    /**
     * These are aliases of the module fields under shorter names and return the same values.
     */
    val swimlaneConfiguration: String? get() = homeModuleSwimlaneConfig
    val searchHint: String? get() = homeModuleSearchHint
    val moduleSlug: String? get() = homeModuleSlug
    val moduleName: String? get() = homeModuleTitle

    /** Tracking names: a home module listing reports its slug, the plain listing "shop_list". */
    val listingType: String get() = homeModuleSlug ?: SHOP_LIST
    val shopListType: String get() = listingType
    /**
     * With no title, the listing name also falls back to "shop_list".
     */
    val listingName: String get() = homeModuleTitle ?: SHOP_LIST
    /**
     * The screen type and name are fixed, whatever the module.
     */
    val screenType: String get() = SHOP_LIST
    val screenName: String get() = SHOP_LIST
    /**
     * With a null shopClickOrigin and slug "deals", this gives "deals"; with both null, it gives
     * "shop_list".
     */
    val eventOrigin: String get() = shopClickOrigin ?: listingType

    /**
     * Null when the module id is null, otherwise its decimal text, so 7 gives "7".
     */
    fun listingId(): String? = homeModuleId?.toString()

    /**
     * Field-for-field copy into the feed entity type, including the slug and click origin.
     */
    fun toNordaVoModel(): app.feed.entity.SolmeLioConfig {
        return app.feed.entity.SolmeLioConfig(
            homeModuleId = homeModuleId,
            homeModuleVertical = homeModuleVertical,
            homeModuleTitle = homeModuleTitle,
            homeModuleSwimlaneConfig = homeModuleSwimlaneConfig,
            homeModuleSearchHint = homeModuleSearchHint,
            homeModuleSlug = homeModuleSlug,
            shopClickOrigin = shopClickOrigin
        )
    }
}
