/*
 * Builds a campaign list event from the loaded carousel campaigns and the home module slug, and
 * passes it to the fragment's tracker.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import com.velrerex.hs_core.model.ui_model.UICampaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tracks that the campaign carousels were loaded. */
internal class TrackCarouselLoadedCoroutine(
    private val campaigns: List<UICampaign>,
    private val fragment: PickupVendorsListFragment
) {

    suspend operator fun invoke() {
                    // The caller suspends until mapping and tracking finish on the default
                    // dispatcher.
                    withContext(Dispatchers.Default) {
                        ShopTrackingMapper.campaignListParams(
                            campaignList = campaigns,
                            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug
                        ).toEvent().let {
                            // requireContext throws if the fragment detached before this runs.
                            fragment.tracker.handle(fragment.requireContext(), it.first, it.second)
                        }
                    }
                }
    }
