/*
 * Builds a CrashPref from a pair; a non-String first element makes the cast throw.
 */
package mideren

internal class CrashPrefFactory private constructor() {
    companion object {
        @JvmStatic
        fun createPref(keyValue: Pair<*, *>): CrashPref {
            return CrashPref(
                keyValue.first as String,
                keyValue.second
            )
        }
    }
}
