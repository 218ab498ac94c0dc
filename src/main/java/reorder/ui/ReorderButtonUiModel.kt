package reorder.ui

import result.ApiResult
import com.velrerex.vendor.StoreType
import home.campaign.StringResIdWrapper

/**
 * Holds information of Reorder Button for FE layer.
 */

data class ReorderButtonUiModel(
    val orderId: String,
    val vendorId: String,
    val reOrderButtonUiState: ReorderButtonUiState,
    val unAvailableMessage: ApiResult<StringResIdWrapper?, String>,
    val storeType: StoreType?
)
