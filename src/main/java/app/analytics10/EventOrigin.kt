/*
 * Maps stored origin codes to named event sources.
 */
package app.analytics10

enum class EventOrigin(val code: Int) {
    UNDEFINED(0),
    GTM(1),
    ADJUST(3),
    APPBOY(4);

    companion object {
        fun fromCode(code: Int): EventOrigin {
            // first throws NoSuchElementException for an unmatched code such as 2.
            return values().first { it.code == code }
        }
    }
}
