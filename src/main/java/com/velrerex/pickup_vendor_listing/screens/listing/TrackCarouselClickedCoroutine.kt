/*
 * Builds a campaign click event from the carousel id, the campaign list and the home module slug,
 * and passes it to the fragment's tracker.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper
import com.velrerex.hs_core.model.ui_model.UICampaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tracks a click on a campaign carousel. */
internal class TrackCarouselClickedCoroutine(
    private val carouselId: String,
    private val campaigns: List<UICampaign>,
    private val fragment: PickupVendorsListFragment
) {

    suspend operator fun invoke() {
                    // The caller suspends while mapping and tracking run on the default
                    // dispatcher; requireContext there throws if the fragment detached in the
                    // meantime.
                    withContext(Dispatchers.Default) {
                        ShopTrackingMapper.campaignParams(
                            campaignId = carouselId,
                            campaignList = campaigns,
                            homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug
                        ).toEvent().let {
                            fragment.tracker.handle(fragment.requireContext(), it.first, it.second)
                        }
                    }
                }
    }
