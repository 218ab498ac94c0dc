/*
 * Declares the Dagger AndroidInjector for JokerTileV2Fragment, with a nested Builder serving as
 * its factory.
 */
package app.di.injectors;

import com.velrerex.joker.entrypoint.vl_tile.JokerTileV2Fragment;

import dagger.android.AndroidInjector;

public interface JokerTileV2FragmentInjector extends AndroidInjector<JokerTileV2Fragment> {

    interface Builder extends AndroidInjector.Factory<JokerTileV2Fragment> {
    }
}
