/*
 * Wraps a PromotionType in a Parcelable event. The type travels through a parcel as its enum name
 * and is rebuilt with valueOf. The isPositive extension treats only AUTO_ADD and DISCOUNT_ADDED as
 * positive.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

open class PromotionEvent(
    val type: PromotionType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
    }

    class Creator : Parcelable.Creator<PromotionEvent> {
        override fun createFromParcel(parcel: Parcel): PromotionEvent {
            // Throws if the parcel holds a null string, or a name that is not a PromotionType
            // constant.
            return PromotionEvent(PromotionType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<PromotionEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionEvent> = Creator()
    }

}

/**
 * Every other type, including UNKNOWN and LIMIT_REACHED, gives false.
 */
val PromotionEvent.isPositive
    get() = this.type == PromotionType.AUTO_ADD || this.type == PromotionType.DISCOUNT_ADDED
