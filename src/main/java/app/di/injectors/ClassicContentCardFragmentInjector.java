/*
 * Declares the Dagger AndroidInjector for ClassicContentCardFragment, plus a nested Builder that
 * is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.content_cards.ClassicContentCardFragment;

import dagger.android.AndroidInjector;

public interface ClassicContentCardFragmentInjector extends AndroidInjector<ClassicContentCardFragment> {

    interface Builder extends AndroidInjector.Factory<ClassicContentCardFragment> {
    }
}
