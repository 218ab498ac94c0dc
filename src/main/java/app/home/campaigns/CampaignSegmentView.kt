/*
 * Binds the campaign segment into a home module, starts its animation and receives parent events.
 */
package app.home.campaigns

import app.home2.HomeCampaignsSegmentModule
import app.observer2.ParentListener

interface CampaignSegmentView : ParentListener {
    fun bindModule(homeCampaignsSegmentModule: HomeCampaignsSegmentModule)
    fun playAnimation()
}
