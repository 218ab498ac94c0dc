/*
 * Navigation arguments for the phone verification screen, read from a Bundle by fromBundle.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneNumberVerificationFragmentArgs(
    val verificationCode: String?,
    val phoneNumber: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberVerificationFragmentArgs {
            // The classLoader is set before any value is read from the bundle.
            bundle.classLoader = PhoneNumberVerificationFragmentArgs::class.java.classLoader
            // Both keys must be present, but a present key with a null value is accepted and gives
            // a null field.
            if (!bundle.containsKey("verificationCode")) {
                throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
            }
            // verificationCode is read before phoneNumber is checked, so a missing phoneNumber
            // still throws after this read.
            val verificationCode: String? = bundle.getString("verificationCode")
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return PhoneNumberVerificationFragmentArgs(
                verificationCode = verificationCode,
                phoneNumber = bundle.getString("phoneNumber")
            )
        }
    }
}
