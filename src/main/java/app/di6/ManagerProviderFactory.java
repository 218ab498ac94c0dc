/*
 * Static provider that asks the module for a MenuViewHolderFactory built from context, resolver
 * and repository, and throws if the module returns null.
 */
package app.di6;

import dagger.internal.Preconditions;
import android.content.Context;

import app.menu5.MenuViewHolderFactory;
import app.basket9.MenuFwfHelper;
import app.config5.AppUtils;

public final class ManagerProviderFactory {
  public static MenuViewHolderFactory provideMenuViewHolderFactory(AppModule module, Context context,
      MenuFwfHelper resolver, AppUtils repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuViewHolderFactory(context, resolver, repository));
  }
}
