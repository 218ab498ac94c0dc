/*
 * Declares the Dagger AndroidInjector for MoreTabFragment, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.moretab.MoreTabFragment;

import dagger.android.AndroidInjector;

public interface MoreTabFragmentInjector extends AndroidInjector<MoreTabFragment> {

    interface Builder extends AndroidInjector.Factory<MoreTabFragment> {
    }
}
