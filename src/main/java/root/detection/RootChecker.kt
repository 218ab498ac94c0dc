/*
 * Single-method interface for a root check, usable as a lambda.
 */
package root.detection

fun interface RootChecker {
    fun isRooted(): Boolean
}
