/*
 * A Boolean supplier that always returns true.
 */
package providers

internal object TrueProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
