/*
 * Carries the subscription plan screen arguments through a Parcel. writeToParcel writes the screen
 * name, the event origin, the plan as a Serializable and the editable flag as an int. CREATOR
 * reads them back in the same order.
 */
package app.injection.voucher

import android.os.Parcel
import android.os.Parcelable
import subscription.model.Plan

class SubscriptionPlanArgs(
        val screenName: String,
        val eventOrigin: String,
        val selectedPlan: Plan,
        val isEditable: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlanArgs> = object : Parcelable.Creator<SubscriptionPlanArgs> {
            // Reads must follow the write order exactly. A null string throws at !!, and the cast
            // throws if the stored object is not a non-null Plan.
            override fun createFromParcel(parcel: Parcel): SubscriptionPlanArgs =
                    SubscriptionPlanArgs(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readSerializable() as Plan,
                            parcel.readInt() != 0
                    )

            override fun newArray(size: Int): Array<SubscriptionPlanArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenName)
        out.writeString(eventOrigin)
        out.writeSerializable(selectedPlan)
        // The Boolean is stored as 1 or 0, and on reading any nonzero value counts as true.
        out.writeInt(if (isEditable) 1 else 0)
    }
}
