/*
 * Wraps a string resource id and its format arguments so they can cross a Parcel. writeToParcel
 * writes the id and then the list, and createFromParcel must read them back in that same order.
 */
package home.campaign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class StringResIdWrapper(@StringRes val stringResId: Int, val params:  List<String> = emptyList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stringResId)
        out.writeStringList(params)
    }

    companion object CREATOR : Parcelable.Creator<StringResIdWrapper> {
        override fun createFromParcel(parcel: Parcel): StringResIdWrapper {
            return StringResIdWrapper(parcel.readInt(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<StringResIdWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
