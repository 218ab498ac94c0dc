/*
 * Declares the Dagger AndroidInjector for ChangeLocationDialogTransparentActivity, with a nested
 * Builder as its factory; the Builder spells out the fully qualified name of the same imported
 * activity class.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.dialogtransparentactivity.ChangeLocationDialogTransparentActivity;

import dagger.android.AndroidInjector;

public interface ChangeLocationDialogTransparentActivityInjector extends AndroidInjector<ChangeLocationDialogTransparentActivity> {

    interface Builder extends AndroidInjector.Factory<com.velrerex.android.web.v6.screens.dialogtransparentactivity.ChangeLocationDialogTransparentActivity> {
    }
}
