/*
 * Hand-written Parcelable value that holds a title, a description and a list of strings. Its
 * equality, hashing and toString use all three fields. writeToParcel and the creator must keep the
 * same order: two strings, then a string list.
 */
package app.telveren

import android.os.Parcel
import android.os.Parcelable

class TelveRenDialogInfo(val title: String, val description: String, val items: List<String>) : Parcelable {
    override fun describeContents() = 0
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TelveRenDialogInfo -> false
        title != other.title -> false
        description != other.description -> false
        items != other.items -> false
        else -> true
    }

    /**
     * Folds the three fields together with the usual multiplier of 31, using the same fields as
     * equals so that equal values hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "TelveRenDialogInfoUiModel(title=$title, description=$description, items=$items)"
    }

    /**
     * Writes fields in the order createFromParcel reads them back, so reordering either side
     * breaks unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeStringList(items)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelveRenDialogInfo> = TelveRenDialogInfoCreator()
    }

    class TelveRenDialogInfoCreator : Parcelable.Creator<TelveRenDialogInfo> {
        /**
         * Reads title, description, then items, matching the write order; each !! throws
         * NullPointerException if a null string or list comes back.
         */
        override fun createFromParcel(parcel: Parcel) =
            TelveRenDialogInfo(parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<TelveRenDialogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
