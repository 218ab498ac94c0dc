/*
 * Carries a list of profile field id-value pairs under the answers key for serialization.
 */
package com.velrerex.net.user

import kotlinx.serialization.Serializable

@Serializable
class HsUpdateUserProfileFields(val answers: List<HsIdValuePair>)
