package com.velrerex.net

/**
 * Provides a timestamp.
 */
interface TimestampProvider {
    /**
     * Declared as a property, so an implementation may return a new value on each read.
     */
    val timestamp : Long

}
