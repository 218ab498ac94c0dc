/*
 * Factory object that wraps a name string in a new NamedValue.
 */
package app.naming

object NamedValueFactory {
    fun create(name: String): NamedValue = NamedValue(name)
}
