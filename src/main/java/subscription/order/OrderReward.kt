/*
 * Parcelable wrapper around a reward id, written as a single string.
 */
package subscription.order

import android.os.Parcel
import android.os.Parcelable

data class OrderReward(val id: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<OrderReward> {

        override fun createFromParcel(`in`: Parcel): OrderReward {
            // The id is non-null, so writeToParcel always writes a string and the assertion holds
            // for parcels it produced.
            return OrderReward(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderReward?> {
            return arrayOfNulls(size)
        }
    }


}
