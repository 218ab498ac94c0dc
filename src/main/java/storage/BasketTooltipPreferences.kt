package storage

/** Whether the home basket tooltip may still be shown. */
interface BasketTooltipPreferences {
    fun disableTooltip()

    fun isTooltipEnabled(): Boolean
}
