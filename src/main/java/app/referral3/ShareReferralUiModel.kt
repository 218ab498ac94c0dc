/*
 * Parcelable UI model for sharing a referral, with a hand-written Parcelable implementation.
 * writeToParcel writes four strings in a fixed order, and CREATOR reads them back in that same
 * order. The state is sent as its enum name.
 */
package app.referral3

import android.os.Parcel
import android.os.Parcelable

data class ShareReferralUiModel(
    val title: String?, val description: String?, val referralCode: String?,
    val state: ReferralState
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, because Parcel fields
     * are positional.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(title)
            writeString(description)
            writeString(referralCode)
            // Writing the name rather than the ordinal lets valueOf rebuild the constant by name
            // when the parcel is read.
            writeString(state.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareReferralUiModel> =
            object : Parcelable.Creator<ShareReferralUiModel> {

                override fun createFromParcel(parcel: Parcel): ShareReferralUiModel =
                    parcel.run {
                        ShareReferralUiModel(
                            title = readString(),
                            description = readString(),
                            referralCode = readString(),
                            state = ReferralState.valueOf(readString())
                        )
                    }

                override fun newArray(size: Int): Array<ShareReferralUiModel?> = arrayOfNulls(size)
            }
    }
}
