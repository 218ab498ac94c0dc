package subscription.model

import java.io.Serializable

/**
 * A benefit of a plan: its text and the URL of its icon.
 */
class Benefit(val description: String, val icon: String) : Serializable
