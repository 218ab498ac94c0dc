/*
 * Declares the Dagger AndroidInjector for JokerFloatingWidgetFragment, plus a nested Builder that
 * is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetFragment;

import dagger.android.AndroidInjector;

public interface JokerFloatingWidgetFragmentInjector extends AndroidInjector<JokerFloatingWidgetFragment> {

    interface Builder extends AndroidInjector.Factory<JokerFloatingWidgetFragment> {
    }
}
