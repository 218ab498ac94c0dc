/*
 * Carries the settings of one payment screen as a Parcelable, so it can travel in an Intent extra.
 * writeToParcel and createFromParcel must handle the fields in the same order, because a Parcel is
 * read back by position only. The optional terms list is written as a presence flag, then a size,
 * then each item, so null and empty stay distinct.
 */
package com.velrerex.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velrerex.hs_core.model.Disclaimer

@Keep
class PaymentConfig @JvmOverloads constructor(
    val paymentId: String,
    val serviceTitle: String? = null,
    val serviceSubtitle: String? = null,
    val serviceDescription: String? = null,
    val payButtonTitle: String,
    val summaryTitle: String? = null,
    val summarySubtitle: String? = null,
    val summaryLogo: String? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
    val screenType: String = "",
    val screenName: String = "",
    val eventOrigin: String = "",
    val termsAndConditions: List<Disclaimer>? = null,
    val infoBannerText: String? = null
): Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Swapping any two writes here would shift every later read in createFromParcel onto the
        // wrong field.
        dest.writeString(paymentId)
        dest.writeString(serviceTitle)
        dest.writeString(serviceSubtitle)
        dest.writeString(serviceDescription)
        dest.writeString(payButtonTitle)
        dest.writeString(summaryTitle)
        dest.writeString(summarySubtitle)
        dest.writeString(summaryLogo)
        dest.writeString(primaryButtonTitle)
        dest.writeString(secondaryButtonTitle)
        dest.writeString(screenType)
        dest.writeString(screenName)
        dest.writeString(eventOrigin)
        // Two disclaimers are written as 1, 2 and then two parcelables, an empty list as 1, 0, and
        // null as a lone 0.
        if (termsAndConditions != null) {
            dest.writeInt(1)
            dest.writeInt(termsAndConditions.size)
            termsAndConditions.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // Written after the list, so it must also be read after the list.
        dest.writeString(infoBannerText)
    }

    companion object CREATOR : Parcelable.Creator<PaymentConfig> {
        override fun createFromParcel(source: Parcel): PaymentConfig {
            // Fields declared non-null are asserted with !!, which throws if the parcel order ever
            // drifts.
            val paymentId = source.readString()!!
            val serviceTitle = source.readString()
            val serviceSubtitle = source.readString()
            val serviceDescription = source.readString()
            val payButtonTitle = source.readString()!!
            val summaryTitle = source.readString()
            val summarySubtitle = source.readString()
            val summaryLogo = source.readString()
            val primaryButtonTitle = source.readString()
            val secondaryButtonTitle = source.readString()
            val screenType = source.readString()!!
            val screenName = source.readString()!!
            val eventOrigin = source.readString()!!
            // A 0 flag restores null; any other value is followed by the item count.
            val termsAndConditions: ArrayList<Disclaimer?>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<Disclaimer?>(size).apply {
                    repeat(size) {
                        // The class loader of this class is used to resolve Disclaimer, and each
                        // read may yield null, so the list is typed with nullable elements.
                        add(source.readParcelable<Disclaimer>(PaymentConfig::class.java.classLoader))
                    }
                }
            }
            val infoBannerText = source.readString()

            // The unchecked cast only changes the static type, so any null element read above
            // stays inside the list.
            @Suppress("UNCHECKED_CAST")
            return PaymentConfig(
                paymentId,
                serviceTitle,
                serviceSubtitle,
                serviceDescription,
                payButtonTitle,
                summaryTitle,
                summarySubtitle,
                summaryLogo,
                primaryButtonTitle,
                secondaryButtonTitle,
                screenType,
                screenName,
                eventOrigin,
                termsAndConditions as List<Disclaimer>?,
                infoBannerText
            )
        }

        /**
         * Lets the framework allocate typed arrays when unparcelling arrays of this class.
         */
        override fun newArray(size: Int): Array<PaymentConfig?> {
            return arrayOfNulls(size)
        }
    }
}
