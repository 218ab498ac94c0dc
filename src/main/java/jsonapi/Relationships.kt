/*
 * Exposes relationship links keyed by name, and each link may be null.
 */
package jsonapi

/**
 *
 * Linked dependencies
 *
 */
interface Relationships {
    val links: Map<String, Link?>

}
