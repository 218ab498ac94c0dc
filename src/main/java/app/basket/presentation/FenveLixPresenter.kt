/*
 * Shows the rider tip section after remote flags finish initializing, when the checkout experiment
 * group is not control and the delivery option is not 3. bind starts the subscription and clear
 * disposes of it. The view gets the cart id, the branch id as text, the basket tax as the tip
 * amount, and whether a credit card, wallet or mada payment is selected.
 */
package app.basket.presentation

import io.reactivex.disposables.CompositeDisposable
import app.checkout.model.BasketSummary
import app.flags.AbTestGroup
import app.flags.FwfFlagsManager
import app.flags.RemoteFlags
import tracking.ScreenType

class FenveLixPresenter(private val view: FenveLixView, private val fwfManager: FwfFlagsManager) {
    /**
     * clear disposes current subscriptions but keeps the container usable, so bind can subscribe
     * again afterwards.
     */
    private val disposables by lazy { CompositeDisposable() }

    private fun subscribeToFwf(basketItem: BasketSummary) {
        disposables.add(fwfManager.getInitializedHelper().subscribe { remoteFlags ->
            val experimentActive = isTipExperimentActive(remoteFlags)
            // The basket is read when flags arrive, not when bind is called, so changes made in
            // between are seen.
            if (experimentActive && !basketItem.isThirdType) {
                view.showFenveLix(
                    basketItem.cart.cartId,
                    basketItem.cart.branchId.toString(),
                    basketItem.tax,
                    basketItem.isCreditCard || basketItem.isWallet || basketItem.isMada,
                    basketItem.isOnlineType
                )
            }
        })
    }

    /**
     * Every group other than CONTROL counts as active.
     */
    private fun isTipExperimentActive(remoteFlags: RemoteFlags): Boolean =
        remoteFlags.resolveFlag(
            remoteFlags.zendaTecCheckoutAb,
            ScreenType.CHECKOUT.value,
            ScreenType.CHECKOUT.value
        ) != AbTestGroup.CONTROL

    fun isTipSectionShown(): Boolean {
        return view.isTipSectionVisible()
    }

    fun bind(basketItem: BasketSummary) {
        subscribeToFwf(basketItem)
    }

    fun clear() {
        disposables.clear()
    }
}
