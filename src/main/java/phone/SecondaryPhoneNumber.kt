/*
 * Holds a single phone number string as an immutable value with data-class equality.
 */
package phone

data class SecondaryPhoneNumber(
    val userPhone: String
)
