package app.settings

/** The signed-in user's stored id, order count and per-swimlane row visibility. */
interface UserDataSource {
    fun getUserId(): Int?

    fun getUserTotalOrders(): Int?

    fun isVendorRowVisible(swimlaneId: Int): Boolean

    fun setVendorRowVisible(state: Boolean, swimLaneId: Int)
}
