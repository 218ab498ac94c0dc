/*
 * Banner content for a game: its text, an icon, a nested Button and a list of HowItWorksItem
 * entries. Equality is by value across all five fields. button is compared through Button.equals,
 * and contents through List equality, which matches the elements in order using
 * HowItWorksItem.equals. Unlike the item type, this class is not Serializable.
 */
package rewards

class RewardsGameBanner(
    val title: String,
    val description: String,
    val icon: String,
    val button: Button,
    val contents: List<HowItWorksItem>
) {
    /**
     * A title and an action string, compared and hashed on both fields.
     */
    class Button(
        val title: String,
        val action: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Button) return false

            if (title != other.title) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + action.hashCode()
            return result
        }

        override fun toString(): String {
            return "Button(title=$title, action=$action)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsGameBanner) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (icon != other.icon) return false
        if (button != other.button) return false
        if (contents != other.contents) return false

        return true
    }

    /**
     * Combines the field hashes with 31 in the same order as equals. contents adds the list's
     * hash, which depends on the order of its items.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + contents.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardsGameBanner(title=$title, description=$description, icon=$icon, button=$button, contents=$contents)"
    }
}
