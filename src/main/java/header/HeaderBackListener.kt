/*
 * Single-method callback for reacting to a header back press.
 */
package header

interface HeaderBackListener {

  fun onHeaderBackPressed()
}
