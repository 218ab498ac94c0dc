/*
 * Holds one live order for display and writes it to a Parcel by hand. writeToParcel and the
 * private constructor must touch the same fields in the same order: id, vendor name, logo, eta, an
 * indicator flag and body, state description, status, then a progress flag, count and entries.
 * Nullable nested parts are preceded by a 0/1 flag. The nested models follow the same pattern, and
 * the parent rebuilds them through their CREATOR objects.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class LiveOrderItemUiModel(
    val orderId: Int,
    val vendorName: String,
    val vendorLogo: String?,
    val eta: String?,
    val etaIndicatorUiModel: EtaIndicatorUiModel?,
    val stateDescription: String?,
    val status: String,
    val progressBars: List<StateProgressBarUiModel>?,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            EtaIndicatorUiModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count follows the flag, e.g. two bars are read as 1, 2, then two bar records.
            val parcelable = parcel.readInt()
            val list = ArrayList<StateProgressBarUiModel>(parcelable)
            for (i in 0 until parcelable) {
                list.add(StateProgressBarUiModel.CREATOR.createFromParcel(parcel))
            }
            list
        },
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(orderId)
        parcel.writeString(vendorName)
        parcel.writeString(vendorLogo)
        parcel.writeString(eta)
        // Each flag written here must match the readInt checks in the constructor, or every later
        // field is read from the wrong position.
        if (etaIndicatorUiModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            etaIndicatorUiModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(stateDescription)
        parcel.writeString(status)
        if (progressBars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is needed because the reader must know how many bar records to consume.
            parcel.writeInt(progressBars.size)
            progressBars.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * progress is a var, so changing it after the object is used as a map key or set entry changes
     * its hashCode.
     */
    data class StateProgressBarUiModel(
        var progress: Int,
        val isAnimating: Boolean,
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
        ) {
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeInt(progress)
            parcel.writeInt(if (isAnimating) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<StateProgressBarUiModel> {
            override fun createFromParcel(parcel: Parcel): StateProgressBarUiModel = StateProgressBarUiModel(parcel)

            override fun newArray(size: Int): Array<StateProgressBarUiModel?> = arrayOfNulls(size)
        }
    }

    data class EtaIndicatorUiModel(
        val message: String,
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int,
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
        ) {
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(message)
            parcel.writeInt(textColor)
            parcel.writeInt(backgroundColor)
        }

        companion object CREATOR : Parcelable.Creator<EtaIndicatorUiModel> {
            override fun createFromParcel(parcel: Parcel): EtaIndicatorUiModel = EtaIndicatorUiModel(parcel)

            override fun newArray(size: Int): Array<EtaIndicatorUiModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this CREATOR field to rebuild the model from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveOrderItemUiModel> {
        override fun createFromParcel(parcel: Parcel): LiveOrderItemUiModel = LiveOrderItemUiModel(parcel)

        override fun newArray(size: Int): Array<LiveOrderItemUiModel?> = arrayOfNulls(size)
    }
}
