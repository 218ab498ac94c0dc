/*
 * The single lookup state used when the search term is empty.
 */
package app.location.search

object EmptySearchState : LookupState()
