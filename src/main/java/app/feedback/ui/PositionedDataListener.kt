/*
 * A generic click listener that passes the clicked item of type T and its position.
 */
package app.feedback.ui

interface PositionedDataListener<T> {
    fun onItemClick(data: T, position: Int)
}
