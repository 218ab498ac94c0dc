/*
 * Inserts the checkout subscription banner fragment into a host container when the subscription
 * config enables it, and relays the banner's "subscription changed" signal to a refresh listener.
 * showBanner registers the fragment-result listener first, so a result the banner posts under
 * "subscriptionCheckoutBannerKey" reaches the listener. It then queues a replace transaction that
 * is handed to runOnStartOnce with the view lifecycle. buildBannerData turns the basket and the
 * optional bundle into the banner's parcelable arguments.
 */
package com.velrerex.android.web.v6.screens.subscription.checkout

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.checkout.model.BasketSummary
import app.subscription2.SubscriptionRefreshListener
import com.velrerex.hs_core.extensions.runOnStartOnce
import subscription.model.SubscriptionConfig

class CheckoutBannerInserter(private val subscriptionFwfHelper: SubscriptionConfig) {
    private fun buildBannerData(
        params: Bundle?,
        basketItem: BasketSummary,
    ): SubscriptionCheckoutBannerFragment.BannerData {
        // Falls back to "restaurant" only when the bundle is null or has no "store_type" key at
        // all; a key that is present is read as it is.
        val storeType =
            if (params != null && params.containsKey("store_type")) {
                params.getString("store_type")
            } else {
                "restaurant"
            }
        // A null service fee becomes "0.0", so a fee of 2.5 gives "2.5" and a missing one gives
        // "0.0"; the branch id is narrowed to Int and the balance is passed on as its string form.
        return SubscriptionCheckoutBannerFragment.BannerData(
            vendorId = basketItem.cart.branchId.toInt(),
            deliveryFee = (basketItem.serviceFee ?: 0.0).toString(),
            storeType = storeType!!,
            orderTotal = basketItem.balance.toString()
        )
    }

    private fun registerResultListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: SubscriptionRefreshListener,
    ) {
        // The key must match the one the banner fragment posts under. The listener is tied to
        // lifecycleOwner, and calling this again for the same key replaces the earlier listener.
        fragmentManager.setFragmentResultListener(
            "subscriptionCheckoutBannerKey",
            lifecycleOwner
        ) { _, _ ->
            listener.refresh()
        }
    }

    /**
     * Adds the checkout subscription banner when the feature is enabled and
     * notifies the listener when the banner reports a subscription change.
     */
    fun showBanner(
        fragmentManager: FragmentManager,
        params: Bundle?,
        basketItem: BasketSummary,
        @IdRes container: Int,
        viewLifecycleOwner: LifecycleOwner,
        subscriptionBannerListener: SubscriptionRefreshListener,
    ) {
        // When the flag is off, no listener is registered and the container is left untouched.
        if (subscriptionFwfHelper.isCheckoutBannerEnabled()) {
            registerResultListener(
                fragmentManager,
                viewLifecycleOwner,
                subscriptionBannerListener
            )
            // Replace drops whatever fragment was already in the container and tags the new banner
            // with the class's simple name.
            fragmentManager
                .beginTransaction()
                .replace(
                    container,
                    SubscriptionCheckoutBannerFragment.newInstance(
                        buildBannerData(params, basketItem)
                    ),
                    SubscriptionCheckoutBannerFragment::class.java.simpleName
                ).runOnStartOnce(viewLifecycleOwner.lifecycle)
        }
    }
}
