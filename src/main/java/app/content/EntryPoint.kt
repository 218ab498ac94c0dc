/*
 * Six entry point constants, with no properties or behavior of their own.
 */
package app.content

enum class EntryPoint {
  CANCELATION_USER_SAVING,
  HOME,
  OTP,
  BASKET,
  CHECKOUT,
  MANAGE_USER_SAVING
}
