package app.thread

/** The number of items to fetch or keep: per page, and the lower and upper bounds. */
interface LimitProvider {
    fun getPageLimit(): Int
    fun getMinLimit(): Int
    fun getMaxLimit(): Int
}
