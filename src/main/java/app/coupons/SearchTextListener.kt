/*
 * Callback contract that receives the current search text whenever it changes.
 */
package app.coupons

interface SearchTextListener {
    fun onTextChanged(text:String)
}
