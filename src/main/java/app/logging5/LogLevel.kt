/*
 * Declaration order matters: Logger compares levels by ordinal, so NONE ranks highest.
 */
package app.logging5

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
