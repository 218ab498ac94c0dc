/*
 * Settings payload whose add_credit_card section becomes null when the field is absent.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Serializable

@Serializable
class HsSettings(
    val add_credit_card : HsAddCreditCardSettings? = null
)
