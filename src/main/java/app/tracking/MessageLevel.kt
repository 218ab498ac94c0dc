/*
 * Two severity levels for messages: informational or error.
 */
package app.tracking

enum class MessageLevel {
  INFO, ERROR
}
