/*
 * Extension returning the receiver with the argument appended, e.g. "ab".concat("c") gives "abc".
 */
package app.strings

object StringConcat {
    fun String.concat(name: String): String {
        return this + name
    }
}
