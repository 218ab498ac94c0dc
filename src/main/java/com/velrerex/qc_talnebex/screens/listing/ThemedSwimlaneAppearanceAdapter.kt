/*
 * Exposes the view model's themed-appearance check as an (Int) -> Boolean function keyed by
 * carousel position.
 */
package com.velrerex.qc_talnebex.screens.listing

import ixvomex.listing.IxvoMexListViewModel

internal class ThemedSwimlaneAppearanceAdapter(private val viewModel: IxvoMexListViewModel) : (Int) -> Boolean {
    override fun invoke(carouselPosition: Int): Boolean = viewModel.isThemedAppearanceChanged(carouselPosition)
}
