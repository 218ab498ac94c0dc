/*
 * Contract for types that expose one read-only string value.
 */
package app.naming

interface ValueHolder {
    val value: String
}
