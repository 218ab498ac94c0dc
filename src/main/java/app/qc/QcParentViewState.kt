/*
 * Holds three visibility flags and gives them value equality, a hash, a readable string and
 * Parcelable support, writing each flag as an int and reading them back in the same order.
 */
package app.qc

import android.os.Parcel
import android.os.Parcelable

class QcParentViewState(
    val showKeywordsView: Boolean,
    val showPremiumVendors: Boolean,
    val showVendors: Boolean,
): Parcelable{
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is QcParentViewState -> return false
        }

        when {
            // Reached only when other is a QcParentViewState, so the smart cast from the first
            // when lets these fields be read.
            this.showKeywordsView != other.showKeywordsView -> return false
            this.showPremiumVendors != other.showPremiumVendors -> return false
            this.showVendors != other.showVendors -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Calculate individual hash codes for each Boolean
        val keywordsHash = if (showKeywordsView) 1 else 0
        val premiumHash = if (showPremiumVendors) 1 else 0
        val vendorsHash = if (showVendors) 1 else 0

        // Combine the hash codes using a prime multiplier
        var result = keywordsHash
        // Worked example: all three true gives 31*(31*1+1)+1 = 993; all false gives 0, and equal
        // states always hash alike.
        result = 31 * result + premiumHash
        result = 31 * result + vendorsHash

        return result
    }

    override fun toString(): String {
        return "QcParentViewState(showKeywordsView=$showKeywordsView, showPremiumVendors=$showPremiumVendors, showVendors=$showVendors)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel; 1 means true, and any nonzero
        // int reads back as true.
        out.writeInt(if (showKeywordsView) 1 else 0)
        out.writeInt(if (showPremiumVendors) 1 else 0)
        out.writeInt(if (showVendors) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QcParentViewState> = object : Parcelable.Creator<QcParentViewState> {
            override fun createFromParcel(parcel: Parcel): QcParentViewState {
                // Reads the three ints in write order: keywords, premium vendors, vendors.
                return QcParentViewState(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<QcParentViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
