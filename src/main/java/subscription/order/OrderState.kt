/*
 * Parcelable set of four order progress states, each a singleton object. Every state writes one
 * int marker and reads one back, so the parcel position stays aligned. Each creator returns the
 * existing object instead of building a new one, which keeps identity checks and when-branches on
 * OrderState working after a round trip.
 */
package subscription.order

import android.os.Parcel
import android.os.Parcelable

sealed class OrderState : Parcelable {
    object PendingState : OrderState() {
        override fun describeContents(): Int = 0

        // Singleton: only a marker is written, and it is skipped when reading back.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * the creator when a state is read through readParcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PendingState> = object : Parcelable.Creator<PendingState> {
            override fun createFromParcel(parcel: Parcel): PendingState {
                // Consumes the marker written by writeToParcel; without this read every later
                // field in an enclosing parcel, such as the strings in OrderWidgetState.Active,
                // would be read from the wrong position.
                parcel.readInt()
                return PendingState
            }

            override fun newArray(size: Int): Array<PendingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ConfirmedState : OrderState() {
        override fun describeContents(): Int = 0

        /**
         * Same one-int layout as PendingState; the other states differ only in which object their
         * creator returns.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmedState> = object : Parcelable.Creator<ConfirmedState> {
            override fun createFromParcel(parcel: Parcel): ConfirmedState {
                parcel.readInt()
                return ConfirmedState
            }

            override fun newArray(size: Int): Array<ConfirmedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PreparingState : OrderState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PreparingState> = object : Parcelable.Creator<PreparingState> {
            override fun createFromParcel(parcel: Parcel): PreparingState {
                parcel.readInt()
                return PreparingState
            }

            override fun newArray(size: Int): Array<PreparingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DeliveredState : OrderState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveredState> = object : Parcelable.Creator<DeliveredState> {
            override fun createFromParcel(parcel: Parcel): DeliveredState {
                parcel.readInt()
                return DeliveredState
            }

            override fun newArray(size: Int): Array<DeliveredState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
