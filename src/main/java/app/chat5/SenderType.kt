/*
 * Three sender categories: ADMIN, USER and a fallback UNKNOWN.
 */
package app.chat5

enum class SenderType {
    ADMIN,
    USER,
    UNKNOWN
}
