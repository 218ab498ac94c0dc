/*
 * Declares the Dagger AndroidInjector for AddCreditCardFragment, with a nested Builder serving as
 * its factory.
 */
package app.di.injectors;

import com.velrerex.android.web.fragments.AddCreditCardFragment;

import dagger.android.AndroidInjector;

public interface AddCreditCardFragmentInjector extends AndroidInjector<AddCreditCardFragment> {
    interface Builder extends AndroidInjector.Factory<AddCreditCardFragment> {}
}
