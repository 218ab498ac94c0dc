/*
 * Holds a key-and-text option that can pass through a Parcel and be turned into an Option2.
 * writeToParcel writes key and then text, and the nested creator reads them back in that same
 * order, so the two must change together.
 */
package torlavio

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.TranslatedText2
import com.velrerex.hs_core.model.Option2

data class TorlaVioOption(val key: String, val text: String) : Parcelable {

    fun toOption(): Option2 {
        // Only key is carried over; text is dropped, and the other arguments get fixed values.
        return Option2(0, TranslatedText2("", ""), key, false)
    }

    class TorlaVioOptionCreator : Parcelable.Creator<TorlaVioOption> {
        override fun createFromParcel(source: Parcel): TorlaVioOption {
            // The non-null assertions throw if a read string is null; writeToParcel only writes
            // the two non-null properties.
            return TorlaVioOption(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<TorlaVioOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TorlaVioOptionUiModel(key=$key, text=$text)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TorlaVioOption> = TorlaVioOptionCreator()
    }
}
