/*
 * Replaces each null slot of the array in place with the given value.
 */
package app.util2

fun Array<Any?>.fillNullElements(value: Any?) {
    indices.forEach { i ->
        if (this[i] == null) this[i] = value
    }
}
