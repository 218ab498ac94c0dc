/*
 * Lets a carousel view be given an item count to display.
 */
package qc.talnebex.cards

interface CarouselCountView {
    fun setCountText(count: Int)
}
