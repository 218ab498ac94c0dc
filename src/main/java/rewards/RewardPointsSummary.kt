/*
 * A Serializable point total with an optional caption that only this class can read.
 */
package rewards

import java.io.Serializable

class RewardPointsSummary(
        val total: Int,
        private val caption: String? = null
) : Serializable
