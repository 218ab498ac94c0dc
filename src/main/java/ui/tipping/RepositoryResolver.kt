/*
 * Picks the tipping repository for a screen: pre-order configs get one repository, and the Otp and
 * Home order screens share the other.
 */
package ui.tipping

import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.OrderScreen
import zendatec.data.TippingRepository

class RepositoryResolver internal constructor(
    private val preOrderRepository: TippingRepository,
    private val postOrderRepository: TippingRepository,
) {
    internal fun repositoryFor(config: EntryPointConfig): TippingRepository {
        // With no else branch, each new config subtype needs a case here.
        return when (config) {
            is EntryPointConfig.PreOrderConfig -> preOrderRepository
            is OrderScreen.Otp,
            is OrderScreen.Home -> postOrderRepository
        }
    }
}
