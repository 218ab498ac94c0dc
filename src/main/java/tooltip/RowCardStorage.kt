/*
 * Keeps one boolean flag recording whether the tooltip has already been shown.
 */
package tooltip

interface RowCardStorage {
    fun setTooltipShown(value: Boolean)

    fun isTooltipShown(): Boolean
}
