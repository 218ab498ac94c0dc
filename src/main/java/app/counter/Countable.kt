/*
 * Declares one contract: a type that can report a count as an Int.
 */
package app.counter

interface Countable {

    fun count(): Int
}
