/*
 * Declares the Dagger AndroidInjector that injects HomeCuisinesCarouselFragment, plus a nested
 * Builder that is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines.HomeCuisinesCarouselFragment;

import dagger.android.AndroidInjector;

public interface HomeCuisinesCarouselFragmentInjector extends AndroidInjector<HomeCuisinesCarouselFragment> {

    interface Builder extends AndroidInjector.Factory<HomeCuisinesCarouselFragment> {
    }
}
