package ui.tipping

import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.TransactionEntryPointConfig
import zendatec.data.TippingRepository

class RepositoryResolver(
    private val preOrderRepository: TippingRepository,
    private val postOrderRepository: TippingRepository,
) {
    /**
     * The when has no else branch, so a new config subtype fails to compile until it is mapped
     * here.
     */
    fun repositoryFor(config: EntryPointConfig): TippingRepository {
        return when (config) {
            is EntryPointConfig.PreOrderConfig -> preOrderRepository
            is TransactionEntryPointConfig.OrderDetailsScreen,
            is TransactionEntryPointConfig.HomeScreen -> postOrderRepository
        }
    }
}
