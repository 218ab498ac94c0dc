/*
 * Contract for anything that supplies string-to-string attributes on request.
 */
package app.tracing2

interface AttributesProvider {
  fun getAttributes(): Map<String, String>
}
