/*
 * Builds a carousel-click event from the title, the campaigns and the module slug of the view
 * model's current shop list type. It then hands the event's first and second parts to the
 * fragment's tracker on the default dispatcher, and the caller suspends until this finishes.
 */
package com.velrerex.qc_talnebex.screens.listing

import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.qc_talnebex.tracking.QcTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackCarouselClickedEvent(title: String, viewModels: List<UICampaign>, fragment: IxvoMexListFragment) {
    withContext(Dispatchers.Default) {
        val event = QcTracker.getCarouselClickedEvent(title, viewModels, fragment.viewModel.getShopListType().homeModuleSlug).event
        fragment.tracker.handle(fragment.requireContext(), event.first, event.second)
    }
}
