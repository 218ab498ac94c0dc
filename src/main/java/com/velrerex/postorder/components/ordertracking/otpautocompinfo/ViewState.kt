/*
 * Lists the two states the fragment reacts to: Show carries the banner model to bind, and Hidden
 * collapses the container.
 */
package com.velrerex.postorder.components.ordertracking.otpautocompinfo

import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerUiModel

sealed class ViewState {
    /**
     * Show the [uiModel]
     */
    data class Show(val uiModel: OtpBannerUiModel) : ViewState()

    /**
     * Hide everything
     */
    object Hidden : ViewState()
}
