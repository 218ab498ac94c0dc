/*
 * Declares the Dagger AndroidInjector that injects HomeCampaignSegmentFragment, plus a nested
 * Builder that is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment;

import dagger.android.AndroidInjector;

public interface HomeCampaignSegmentFragmentInjector extends AndroidInjector<HomeCampaignSegmentFragment> {

    interface Builder extends AndroidInjector.Factory<HomeCampaignSegmentFragment> {
    }
}
