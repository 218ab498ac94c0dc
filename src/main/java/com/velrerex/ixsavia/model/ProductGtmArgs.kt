/*
 * Carries a product's screen, origin, list position and sponsoring context through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order, because
 * values are read back by position; enums travel as their names.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData

class ProductGtmArgs(
    val screenName: Screen,
    val screenType: ScreenType,
    val eventOrigin: String,
    val gtmId: String,
    val productIndex: Int = 0,
    val searchTerm: String = "",
    val shopSponsoringPlacement: ShopSponsoringPlacement,
    val swimlaneInfo: SwimlaneData? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenName.name)
        out.writeString(screenType.name)
        out.writeString(eventOrigin)
        out.writeString(gtmId)
        out.writeInt(productIndex)
        out.writeString(searchTerm)
        out.writeString(shopSponsoringPlacement.name)
        // A 0 or 1 flag is written first, so the reader can tell whether swimlane data follows or
        // null should be restored.
        if (swimlaneInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            swimlaneInfo.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductGtmArgs> {
        /**
         * Reads in write order; each readString is asserted non-null, and valueOf throws if a
         * stored name matches no enum constant.
         */
        override fun createFromParcel(`in`: Parcel): ProductGtmArgs {
            return ProductGtmArgs(
                Screen.valueOf(`in`.readString()!!),
                ScreenType.valueOf(`in`.readString()!!),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                ShopSponsoringPlacement.valueOf(`in`.readString()!!),
                if (`in`.readInt() == 0) null else SwimlaneData.CREATOR.createFromParcel(`in`),
            )

        }

        override fun newArray(size: Int): Array<ProductGtmArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductGtmArgs> = Creator()
    }
}
