/*
 * Declares the Dagger AndroidInjector for HomeJokerTileFragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileFragment;

import dagger.android.AndroidInjector;

public interface HomeJokerTileFragmentInjector extends AndroidInjector<HomeJokerTileFragment> {

    interface Builder extends AndroidInjector.Factory<HomeJokerTileFragment> {
    }
}
