/*
 * Parcelable state for an order widget: either an Active order with its details or the IdleOrder
 * singleton. Active writes its fields by hand in a fixed order, and its creator reads them back in
 * exactly that order, so any field added, removed or reordered must change both methods together.
 */
package subscription.order

import android.os.Parcel
import android.os.Parcelable

sealed class OrderWidgetState : Parcelable {
    data class Active(
        val orderState: OrderState,
        val orderTotal: String?,
        val basketTotal: String?,
        val vendorId: String?,
        val vertical: String?,
        val rewards: List<OrderReward>?,
        val orderId: String?,
        val orderTimestamp: Long?
    ) : OrderWidgetState() {
        companion object CREATOR : Parcelable.Creator<Active> {
            override fun createFromParcel(parcel: Parcel): Active {
                // orderState goes through writeParcelable, which records its class so the matching
                // state's CREATOR is found; the assertion holds because the field is non-null when
                // written.
                val orderState = parcel.readParcelable<OrderState>(Active::class.java.classLoader)!!
                val orderTotal = parcel.readString()
                val basketTotal = parcel.readString()
                val vendorId = parcel.readString()
                val vertical = parcel.readString()
                // Nullable list layout: 0 for null, otherwise 1, the count, then each reward's
                // string. For rewards "a" and "b" the parcel holds 1, 2, "a", "b"; an empty list
                // writes 1, 0 and reads back as empty, not null.
                val rewards = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<OrderReward>(count).apply {
                        repeat(count) {
                            // Rewards use OrderReward's creator directly with no class header,
                            // matching the direct writeToParcel calls on the writing side.
                            this.add(OrderReward.createFromParcel(parcel))
                        }
                    }
                }
                val orderId = parcel.readString()
                // The nullable timestamp is preceded by a 0/1 flag, so null and a real value of 0
                // stay distinct.
                val orderTimestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                return Active(
                    orderState, orderTotal, basketTotal, vendorId, vertical, rewards, orderId, orderTimestamp
                )
            }

            override fun newArray(size: Int): Array<Active?> {
                return arrayOfNulls(size)
            }

        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(orderState, flags)
            out.writeString(orderTotal)
            out.writeString(basketTotal)

            out.writeString(vendorId)
            out.writeString(vertical)

            if (rewards == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(rewards.size)
                rewards.forEach { it.writeToParcel(out, flags) }
            }

            out.writeString(orderId)
            if (orderTimestamp == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(orderTimestamp)
            }

        }

        override fun describeContents(): Int = 0
    }

    object IdleOrder : OrderWidgetState() {
        override fun describeContents(): Int = 0

        // Singleton: only a marker is written, and it is skipped when reading back.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdleOrder> = object : Parcelable.Creator<IdleOrder> {
            override fun createFromParcel(parcel: Parcel): IdleOrder {
                parcel.readInt()
                return IdleOrder
            }

            override fun newArray(size: Int): Array<IdleOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
