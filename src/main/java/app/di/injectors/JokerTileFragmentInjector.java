/*
 * Declares the Dagger AndroidInjector for JokerTileFragment, with a nested Builder serving as its
 * factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.vl_tile.JokerTileFragment;

import dagger.android.AndroidInjector;

public interface JokerTileFragmentInjector extends AndroidInjector<JokerTileFragment> {

    interface Builder extends AndroidInjector.Factory<JokerTileFragment> {
    }
}
