/*
 * Serializable wrapper that carries exactly one AddCreditCardSettings as its settings.
 */
package app.payment4

import java.io.Serializable

class AddCreditCardSettingsHolder(val settings: AddCreditCardSettings) : Serializable
