/*
 * Sealed root of the headline, product and load-more list rows.
 */
package subcategories

sealed class ListItem
