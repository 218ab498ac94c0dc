/*
 * Two delivery kinds that parcel themselves by constant name. The nested creator turns the name it
 * reads back into a constant with valueOf, which throws for a name that matches no constant.
 */
package com.velrerex.dallevia.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class DalleviaDeliveryType : Parcelable {
    STORE_DELIVERY,
    PACKAGE_DELIVERY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = DalleviaDeliveryTypeCreator()
    }

    class DalleviaDeliveryTypeCreator : Parcelable.Creator<DalleviaDeliveryType> {
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<DalleviaDeliveryType>(size)
    }
}
