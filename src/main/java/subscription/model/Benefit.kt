package subscription.model

import java.io.Serializable

/**
 * Both fields are private and nothing reads them in this class.
 */
class Benefit(private val description: String, private val icon: String) : Serializable
