/*
 * Declares the Dagger AndroidInjector for JokerExpiredBottomSheet, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet;

import dagger.android.AndroidInjector;

public interface JokerExpiredBottomSheetInjector extends AndroidInjector<JokerExpiredBottomSheet> {

    interface Builder extends AndroidInjector.Factory<JokerExpiredBottomSheet> {
    }
}
