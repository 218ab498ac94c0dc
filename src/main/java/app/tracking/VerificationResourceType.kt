/*
 * The four kinds of resource used for verification.
 */
package app.tracking

enum class VerificationResourceType {
  URL, IFRAME, JS, OMSDK
}
