/*
 * A chat entity that also carries a non-null error message string.
 */
package app.chat5

interface ErrorInfo: ChatEntity {
    val message : String
}
