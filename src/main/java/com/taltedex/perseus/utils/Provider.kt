/*
 * An abstraction that returns a non-null value of type T whenever it is asked.
 */
package com.taltedex.perseus.utils

interface Provider<T: Any> {
    fun get(): T
}
