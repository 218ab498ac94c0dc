/*
 * Holds optional email error messages; the list is null when the field is absent.
 */
package com.velrerex.net.user

import kotlinx.serialization.Serializable

@Serializable
class HsEmailError(val email: List<String>? = null)
