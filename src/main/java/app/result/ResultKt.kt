package app.result

import app.api2.KeyValuePair

/**
 * Returns the KeyValuePair held as the first value of this pair.
 */
public fun Pair<KeyValuePair<*>, Boolean>.unwrapValue(): KeyValuePair<*> {
    return first
}

/**
 * Returns the Boolean flag held as the second value of this pair.
 *
 * @return the second value of this pair.
 */
public fun Pair<KeyValuePair<*>, Boolean>.unwrapBoolean(): Boolean {
    return second
}
