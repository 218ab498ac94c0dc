/*
 * Serializable request body holding one nullable email field.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsGetTermsOfService(val email: String?)
