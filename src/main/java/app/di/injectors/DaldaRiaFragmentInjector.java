package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.daldaria.DaldaRiaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects DaldaRiaFragment's dependencies; Builder is the factory creating this injector.
 */
public interface DaldaRiaFragmentInjector extends AndroidInjector<DaldaRiaFragment> {

    interface Builder extends AndroidInjector.Factory<DaldaRiaFragment> {
    }
}
