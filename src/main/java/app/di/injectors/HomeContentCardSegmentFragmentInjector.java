/*
 * Declares the Dagger AndroidInjector that injects HomeContentCardSegmentFragment, plus a nested
 * Builder that is the AndroidInjector.Factory producing it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.content_card.HomeContentCardSegmentFragment;

import dagger.android.AndroidInjector;

public interface HomeContentCardSegmentFragmentInjector extends AndroidInjector<HomeContentCardSegmentFragment> {

    interface Builder extends AndroidInjector.Factory<HomeContentCardSegmentFragment> {
    }
}
