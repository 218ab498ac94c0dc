/*
 * Declares the Dagger AndroidInjector that injects ChangeLocationDialogMapV2Fragment, plus a
 * nested Builder that is the AndroidInjector.Factory producing it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.dialogtransparentactivity.mapfragment.ChangeLocationDialogMapV2Fragment;

import dagger.android.AndroidInjector;

public interface ChangeLocationDialogMapV2FragmentInjector extends AndroidInjector<ChangeLocationDialogMapV2Fragment> {

    interface Builder extends AndroidInjector.Factory<ChangeLocationDialogMapV2Fragment> {
    }
}
