/*
 * Static provider that builds a MenuItemUiMapper through the module from context, basket
 * controller, groups helper and price mapper, and throws if the module returns null.
 */
package app.di6;

import dagger.internal.Preconditions;
import android.content.Context;

import app.basket2.BasketController;
import app.menu7.MenuItemUiMapper;
import location3.MenuGroupsHelper;
import pricing.ItemPriceUiModelMapper;

public final class MenuItemUiMapperFactory {
  public static MenuItemUiMapper provideMenuItemUiMapper(AppModule module, Context context,
      BasketController formatter, MenuGroupsHelper transformer, ItemPriceUiModelMapper maker) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuItemUiMapper(context, formatter, transformer, maker));
  }
}
