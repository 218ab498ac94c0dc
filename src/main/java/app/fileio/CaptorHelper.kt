/*
 * A class that cannot be instantiated, with only an empty companion object.
 */
package app.fileio

class CaptorHelper private constructor() {
    companion object
}
