/*
 * Stateless LookupState; as an object, every reference is the same instance.
 */
package app.location.search

object Idle : LookupState()
