/*
 * Builds a carousel-loaded event from the campaigns and the module slug of the current shop list
 * type. It then passes the event's first and second parts, with the fragment's context, to its
 * tracker on the default dispatcher.
 */
package com.velrerex.qc_talnebex.screens.listing

import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.qc_talnebex.tracking.QcTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackCarouselLoadedEvent(viewModels: List<UICampaign>, fragment: IxvoMexListFragment) {
    withContext(Dispatchers.Default) {
        val event = QcTracker.getCarouselLoadedEvent(viewModels, fragment.viewModel.getShopListType().homeModuleSlug).event
        fragment.tracker.handle(fragment.requireContext(), event.first, event.second)
    }
}
