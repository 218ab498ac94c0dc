/*
 * Parses raw phone numbers with libphonenumber and returns them only when the library judges them
 * valid, or null otherwise.
 */
package app.helpers

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

// Parses raw phone numbers and returns them only when they are valid
object PhoneNumberParser {
    /**
     * With the empty default region, a number without a leading + cannot be given a country, so
     * parsing fails.
     */
    fun parseNumberWithRegion(rawNumber: String?, defaultRegion: String = ""): PhoneNumber? {
        // Input shorter than six characters is rejected before parsing, so "12345" returns null.
        if(rawNumber.isNullOrEmpty() || rawNumber.length < 6) {
            return null
        }
        val phoneNumberUtil = PhoneNumberUtil.getInstance()

        try {
            val phoneNumber: PhoneNumber = phoneNumberUtil.parse(
                rawNumber,
                defaultRegion
            )
            if( phoneNumberUtil.isValidNumber(phoneNumber)){
                return phoneNumber
            }
        } catch (e: NumberParseException) {
            e.message
            //Unable to parse error
        }
        return null
    }

    fun parseNumber(rawNumber: String?): PhoneNumber? {
        return parseNumberWithRegion(rawNumber)
    }
}
