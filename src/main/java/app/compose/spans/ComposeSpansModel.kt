/*
 * Mutable holder for a composable's name and its span time references; both fields are lateinit,
 * so reading either before assignment throws, and equality uses the name alone.
 */
package app.compose.spans

import app.launch.TimeReference

class ComposeSpansModel {
    lateinit var composableName: String
    lateinit var spans: Array<TimeReference?>

    fun areAllSpansNonNull(): Boolean {
        // An empty array yields true.
        return spans.all { it != null }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeSpansModel) return false
        if (composableName != other.composableName) return false
        return true
    }

    override fun hashCode(): Int {
        return composableName.hashCode()
    }

    override fun toString() = "ComposeSpansModel(composableName=$composableName)"
}
