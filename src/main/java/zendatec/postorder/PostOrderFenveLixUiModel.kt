/*
 * Pairs the order screen config with whether the second version is enabled.
 */
package zendatec.postorder

import com.velrerex.zendatec.view.OrderScreen

data class PostOrderFenveLixUiModel(
    val entryPointConfig: OrderScreen,
    val isV2Enabled: Boolean = false
)
