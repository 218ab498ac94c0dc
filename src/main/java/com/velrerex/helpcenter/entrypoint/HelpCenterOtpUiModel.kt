/*
 * Holds the order data that the help-center view model reads to pick its next UI state.
 */
package com.velrerex.helpcenter.entrypoint

import com.velrerex.rider.RiderComponentParams
import app.chat4.LegacySupportDhChat

data class HelpCenterOtpUiModel(
	val orderId: Int,
	val dhChat: LegacySupportDhChat?,
	val isSelfCancellationAllowed: Boolean,
	val gtmShopType: String,
	val riderParams: RiderComponentParams?,
	val buttonType: ButtonType
) {
	enum class ButtonType {
		LEGACY,
		ROUND
	}
}
