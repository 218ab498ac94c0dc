/*
 * Declares the Dagger AndroidInjector for SwimlaneFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment;

import dagger.android.AndroidInjector;

public interface SwimlaneFragmentInjector extends AndroidInjector<SwimlaneFragment> {

    interface Builder extends AndroidInjector.Factory<SwimlaneFragment> {
    }
}
