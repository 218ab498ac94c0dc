/*
 * Declares the Dagger AndroidInjector that injects RecommendedUpdateSegmentFragment, plus a nested
 * Builder that is the AndroidInjector.Factory producing it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.recommendedupdate.RecommendedUpdateSegmentFragment;

import dagger.android.AndroidInjector;

public interface RecommendedUpdateSegmentFragmentInjector extends AndroidInjector<RecommendedUpdateSegmentFragment> {

    interface Builder extends AndroidInjector.Factory<RecommendedUpdateSegmentFragment> {
    }
}
