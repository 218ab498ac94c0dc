/*
 * Contract for dialing a phone number and formatting one as a string.
 */
package app.helpers

import android.content.Context

interface PhoneNumberSupport {
    fun dialPhone(context: Context, phoneNumber: String)

    fun formatPhoneNumber(phoneNumber: String): String
}
