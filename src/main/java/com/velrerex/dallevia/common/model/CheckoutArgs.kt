/*
 * Passes checkout data between Android components by flattening it into a Parcel. writeToParcel
 * writes a length-prefixed list of order items, then three strings, then the delivery type. The
 * companion CREATOR reads them back in exactly that order, handing each item and the delivery type
 * to their own creators.
 */
package com.velrerex.dallevia.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckoutArgs(
    val orderItems: List<DalleviaOrderItem>,
    val orderInstructions: String,
    val estimatedCost: String,
    val contactNumber: String,
    val deliveryType: DalleviaDeliveryType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells createFromParcel how many item records follow; for example, 3 items are
        // written as 3 followed by three item records.
        dest.writeInt(this.orderItems.size)
        this.orderItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(this.orderInstructions)
        dest.writeString(this.estimatedCost)
        dest.writeString(this.contactNumber)
        deliveryType.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutArgs> {

            override fun createFromParcel(source: Parcel): CheckoutArgs {
                val orderItemsSize = source.readInt()
                val orderItems = ArrayList<DalleviaOrderItem>(orderItemsSize)
                for (i in 0 until orderItemsSize) {
                    orderItems.add(DalleviaOrderItem.CREATOR.createFromParcel(source))
                }

                // Named arguments are evaluated in the order they are written, so the three
                // strings are read in the same order writeToParcel wrote them.
                return CheckoutArgs(
                    orderItems = orderItems,
                    orderInstructions = source.readString()!!,
                    estimatedCost = source.readString()!!,
                    contactNumber = source.readString()!!,
                    deliveryType = DalleviaDeliveryType.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<CheckoutArgs?> = arrayOfNulls(size)
        }
    }
}
