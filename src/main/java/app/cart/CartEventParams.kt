/*
 * Carries the screen, tag, origin, sponsoring placement and swimlane values copied into every
 * CartEvent; unset fields default to empty strings, NONE or null.
 */
package app.cart

import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData

data class CartEventParams(
    val screenName: String = "",
    val screenType: String = "",
    var gtmId: String = "",
    var eventOrigin: String = "",
    val shopSponsoringPlacement: ShopSponsoringPlacement = ShopSponsoringPlacement.NONE,
    val swimlaneData: SwimlaneData? = null
)
