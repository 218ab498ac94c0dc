/*
 * Serializable flag that records whether adding a credit card is enabled.
 */
package app.payment4

import java.io.Serializable

class AddCreditCardSettings(val isEnabled: Boolean) : Serializable
