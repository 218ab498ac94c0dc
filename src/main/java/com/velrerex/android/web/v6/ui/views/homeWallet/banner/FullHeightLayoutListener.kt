/*
 * Callback that runs once: after the view's first layout it saves the view's height on the banner
 * and starts the banner's expand animation.
 */
package com.velrerex.android.web.v6.ui.views.homeWallet.banner

import android.view.View
import android.view.ViewTreeObserver

class FullHeightLayoutListener(
    private val view: View,
    private val bannerView: HomeWalletBannerView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener removes itself first. Otherwise the relayouts caused by the height
        // animation would start the expand again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        bannerView.fullViewHeight = view.getHeight()
        bannerView.playExpandAnimation()
    }
}
