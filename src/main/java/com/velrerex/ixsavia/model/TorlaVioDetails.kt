/*
 * Carries a translated title, an onboarding message and a list of options between Android
 * components as a Parcelable. writeToParcel writes the two texts, then the option count, then each
 * option. CREATOR reads them back in that same order and uses the count to know how many options
 * to rebuild.
 */
package com.velrerex.ixsavia.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TorlaVioDetails(
    val title: TranslatedText,
    val onboarding_message: TranslatedText,
    val options: List<Option>
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TorlaVioDetails> {
            override fun createFromParcel(parcel: Parcel): TorlaVioDetails {
                return TorlaVioDetails(
                    title = parcelableCreator<TranslatedText>().createFromParcel(parcel),
                    onboarding_message = parcelableCreator<TranslatedText>().createFromParcel(parcel),
                    options = mutableListOf<Option>().apply {
                        // The count written by writeToParcel bounds this loop. With zero options
                        // nothing more is read and the list stays empty.
                        repeat(parcel.readInt()) {
                            add(Option.CREATOR.createFromParcel(parcel))
                        }

                    }

                )
            }

            override fun newArray(size: Int): Array<TorlaVioDetails?> =
                arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        onboarding_message.writeToParcel(dest, flags)
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
