package reorder.ui

import app.result.ApiResult
import com.velrerex.vendor.StoreType
import home.campaign.StringResIdWrapper

/**
 * Holds information of Reorder Button for FE layer.
 */

data class ReorderButtonUiModel(
    val orderId: String,
    val vendorId: String,
    val reOrderButtonUiState: ReorderButtonUiState,
    val unAvailableMessage: ApiResult<String, StringResIdWrapper?>,
    val storeType: StoreType?
)
