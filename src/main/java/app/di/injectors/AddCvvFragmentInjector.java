/*
 * Declares the Dagger AndroidInjector for AddCvvFragment, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.addcard.cvv.view.AddCvvFragment;

import dagger.android.AndroidInjector;

public interface AddCvvFragmentInjector extends AndroidInjector<AddCvvFragment> {

    interface Builder extends AndroidInjector.Factory<AddCvvFragment> {
    }
}
