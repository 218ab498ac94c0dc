/*
 * Maps a MenuState onto a MenuBottomPanel. render sets the panel's visibility, then in each
 * visible state toggles the joker group and foldable sheet and fills the order button's price and
 * struck-through price with PriceFormatter output. renderDynamicMov is a separate entry point
 * that, only for MinimumOrderState, chooses between the given dynamic MOV view and the panel's
 * subscription MOV block, and hides both otherwise. The object keeps no state, so each call
 * applies only what the passed state dictates.
 */
package com.velrerex.android.web.v6.screens.joker.menu

import android.view.View
import app.helpers.PriceFormatter
import com.velrerex.joker.menu.TextPair

object MenuPanelRenderer {

    private fun bindLabels(panel: MenuBottomPanel, pair: TextPair) {
        panel.setLabelText(pair.line1)
        panel.setLabel2Text(pair.line2)
    }

    @JvmStatic
    fun render(bottomPanel: MenuBottomPanel, menuState: MenuState) {
        // HiddenState hides the whole panel and its branch below does nothing, so child views keep
        // whatever the last visible state set.
        bottomPanel.visibility = if (menuState is MenuState.HiddenState) View.GONE else View.VISIBLE

        when (menuState) {
            is MenuState.JokerOfferState -> {
                with(bottomPanel) {
                    setJokerUiVisible(true)
                    setJokerFoldableSheetVisibility(false)
                    bindLabels(bottomPanel, menuState.textPair)

                    // A null strokePrice passes null to setEndStrokeText, which hides the
                    // struck-through text.
                    cta.setEnabled(menuState.enabled)
                    cta.setEndText(
                        PriceFormatter.formatPriceWithCurrency(
                            menuState.mainPrice,
                            menuState.currency
                        )
                    )
                    cta.setEndStrokeText(
                        menuState.strokePrice?.let {
                            PriceFormatter.formatPriceWithCurrency(
                                it,
                                menuState.currency
                            )
                        }
                    )
                    timer.setDuration(menuState.offerRemainingDuration)
                    setProgress(menuState.progress)
                }
            }

            is MenuState.RegularPriceState -> {
                with(bottomPanel) {
                    setJokerUiVisible(false)
                    setJokerFoldableSheetVisibility(false)
                    cta.isEnabled = true
                    // Cleared first so a previous state's stroke price does not remain when
                    // setStrokePriceIfDiscounted decides not to set one.
                    cta.setEndStrokeText(null)
                    cta.setEndText(
                        PriceFormatter.formatPriceWithCurrency(
                            menuState.mainPrice,
                            menuState.currency
                        )
                    )
                    setStrokePriceIfDiscounted(
                        cta,
                        menuState.preDiscountedPrice,
                        menuState.mainPrice,
                        menuState.currency
                    )
                }
            }

            is MenuState.MinimumOrderState -> {
                with(bottomPanel) {
                    setJokerUiVisible(false)
                    setJokerFoldableSheetVisibility(false)
                    // Unlike RegularPriceState, the enabled flag here comes from the state.
                    cta.isEnabled = menuState.buttonEnabled
                    cta.setEndStrokeText(null)
                    cta.setEndText(
                        PriceFormatter.formatPriceWithCurrency(
                            menuState.mainPrice,
                            menuState.currency
                        )
                    )
                    setStrokePriceIfDiscounted(
                        cta,
                        menuState.preDiscountedPrice,
                        menuState.mainPrice,
                        menuState.currency
                    )
                }
            }

            is MenuState.JokerProgressState -> {
                with(bottomPanel) {
                    setJokerUiVisible(false)
                    setJokerFoldableSheetVisibility(true)
                    // Only this branch of render hides the top divider; the other branches leave
                    // it as renderDynamicMov or an earlier call left it.
                    setTopDividerVisibility(false)
                    renderState(menuState)
                    cta.isEnabled = menuState.dynamicMovEnabled
                    // The button shows the price difference here rather than a main price.
                    cta.setEndText(
                        PriceFormatter.formatPriceWithCurrency(
                            menuState.priceDiff,
                            menuState.currency
                        )
                    )
                    cta.setEndStrokeText(
                        menuState.strokePrice?.let {
                            PriceFormatter.formatPriceWithCurrency(
                                it,
                                menuState.currency
                            )
                        }
                    )
                }
            }

            is MenuState.HiddenState -> {}
        }
    }

    private fun showDynamicMovView(panel: MenuBottomPanel, view: View) {
        view.visibility = View.VISIBLE
        panel.setSubscriptionMovVisibility(false)
        panel.setTopDividerVisibility(false)
    }

    private fun showSubscriptionMov(
        panel: MenuBottomPanel,
        view: View,
        state: MenuState.MinimumOrderState,
    ) {
        view.visibility = View.GONE
        panel.setSubscriptionMovVisibility(true)
        panel.showMinimumOrder(state.minimumOrderValue, state.currency)
        panel.setTopDividerVisibility(true)
    }

    /**
     * Dynamic MOV shows the given view and hides the subscription block and divider; otherwise the
     * view is hidden and the minimum order value is shown with the divider.
     */
    private fun applyDynamicMov(panel: MenuBottomPanel, view: View, state: MenuState.MinimumOrderState) {
        if (state.isDynamicMovEnabled) showDynamicMovView(panel, view)
        else showSubscriptionMov(panel, view, state)
    }

    fun renderDynamicMov(bottomPanel: MenuBottomPanel, dynamicMovView: View, menuState: MenuState) {
        when (menuState) {
            is MenuState.MinimumOrderState -> {
                applyDynamicMov(bottomPanel, dynamicMovView, menuState)
            }

            else -> {
                // Any non-minimum-order state hides both MOV displays, so switching away from
                // MinimumOrderState leaves neither visible.
                bottomPanel.setSubscriptionMovVisibility(false)
                dynamicMovView.setVisibility(View.GONE)
            }
        }
    }

    private fun setStrokePriceIfDiscounted(
        button: OrderCtaButton,
        preDiscountedPrice: Double,
        mainPrice: Double,
        currency: String,
    ) {
        // Sets a stroke price only when the pre-discount price is positive and above the main
        // price: 12.0 against 10.0 shows 12.0, while 0.0, or 10.0 against 10.0, leaves the text as
        // it was.
        if (preDiscountedPrice > 0 && preDiscountedPrice > mainPrice) {
            button.setEndStrokeText(PriceFormatter.formatPriceWithCurrency(preDiscountedPrice, currency))
        }
    }
}
