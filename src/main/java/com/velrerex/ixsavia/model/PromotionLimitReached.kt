/*
 * Models a PromotionEvent whose type is always LIMIT_REACHED and which carries an integer limit.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

class PromotionLimitReached(val limit: Int) : PromotionEvent(PromotionType.LIMIT_REACHED) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the limit is written; the type is not stored in the parcel.
        out.writeInt(limit)
    }

    class Creator : Parcelable.Creator<PromotionLimitReached> {
        override fun createFromParcel(parcel: Parcel): PromotionLimitReached {
            // The constructor sets the type again, so the single int read here is enough to
            // rebuild the event.
            return PromotionLimitReached(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PromotionLimitReached?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionLimitReached> = Creator()
    }

}
