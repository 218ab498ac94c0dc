/*
 * Declares the Dagger AndroidInjector for JokerFloatingWidgetV2Fragment, plus a nested Builder
 * that is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.vl_floating.JokerFloatingWidgetV2Fragment;

import dagger.android.AndroidInjector;

public interface JokerFloatingWidgetV2FragmentInjector extends AndroidInjector<JokerFloatingWidgetV2Fragment> {

    interface Builder extends AndroidInjector.Factory<JokerFloatingWidgetV2Fragment> {
    }
}
