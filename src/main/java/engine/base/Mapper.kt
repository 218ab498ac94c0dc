/*
 * Converts one model of type R into a value of type T.
 */
package engine.base

interface Mapper<R, T> {
    fun map(model: R): T
}
