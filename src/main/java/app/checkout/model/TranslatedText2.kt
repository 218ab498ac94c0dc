/*
 * Parcels an English and Arabic text pair as two strings, English first, and TranslatedTextCreator
 * reads them back in that order.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Text in English and Arabic.
 */
data class TranslatedText2(val en: String, val ar: String) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(en)
            writeString(ar)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedText2> = TranslatedTextCreator()
    }

    class TranslatedTextCreator : Parcelable.Creator<TranslatedText2> {
        override fun createFromParcel(source: Parcel): TranslatedText2 {
            // Both values are non-null, so the !! turns a null string read from the parcel into a
            // NullPointerException rather than a null field.
            return TranslatedText2(
                en = source.readString()!!,
                ar = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TranslatedText2?> {
            return arrayOfNulls(size)
        }
    }
}
