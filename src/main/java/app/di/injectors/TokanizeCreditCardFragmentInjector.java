/*
 * Declares the Dagger AndroidInjector for TokanizeCreditCardFragment, with a nested Builder acting
 * as its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.fragments.TokanizeCreditCardFragment;

import dagger.android.AndroidInjector;

public interface TokanizeCreditCardFragmentInjector extends AndroidInjector<TokanizeCreditCardFragment> {
    interface Builder extends AndroidInjector.Factory<TokanizeCreditCardFragment> {}
}
