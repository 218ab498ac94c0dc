/*
 * A Serializable value holding a title, a description and an icon string, compared by value.
 * equals and hashCode read the same three fields, so equal items hash the same and behave as
 * expected in sets and in list comparisons.
 */
package rewards

import java.io.Serializable

class HowItWorksItem(
    val title: String,
    val description: String,
    val icon: String
) : Serializable {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HowItWorksItem) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Folds the three field hashes with a multiplier of 31, in the same order equals checks them.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "HowItWorks(title=$title, description=$description, icon=$icon)"
    }
}
