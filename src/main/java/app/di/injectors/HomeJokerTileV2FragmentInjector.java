/*
 * Declares the Dagger AndroidInjector for HomeJokerTileV2Fragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileV2Fragment;

import dagger.android.AndroidInjector;

public interface HomeJokerTileV2FragmentInjector extends AndroidInjector<HomeJokerTileV2Fragment> {

    interface Builder extends AndroidInjector.Factory<HomeJokerTileV2Fragment> {
    }
}
