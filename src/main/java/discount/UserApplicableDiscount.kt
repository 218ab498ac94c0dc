/*
 * Holds an optional discount string, null by default.
 */
package discount

data class UserApplicableDiscount(
    val discount: String? = null
)
