package app.di6

import android.content.Context
import app.basket2.BasketController
import app.basket2.MenuItemResolver
import app.basket9.MenuFwfHelper
import app.config5.AppUtils
import app.flags.RemoteFlags
import app.menu5.MenuViewHolderFactory
import app.menu7.MenuItemUiMapper
import app.settings.Settings2
import app.ui.util.ImageLoader
import com.bumptech.glide.Glide
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.AppSettings
import dagger.Module
import dagger.Provides
import home.campaign.ImageLoaderProvider
import location3.MenuGroupsHelper
import pricing.ItemPriceUiModelMapper
import session.Credentials

/**
 * Menu screen bindings: the selected-entry store, the menu flags, the group helper and the two
 * builders of menu rows (ui models and view holders).
 */
@Module
class AppModule {

    @Provides
    fun provideMenuItemResolver(app: Credentials): Settings2 = MenuItemResolver()

    @Provides
    fun provideMenuFwfHelper(config: RemoteFlags): MenuFwfHelper = MenuFwfHelper(config)

    @Provides
    fun provideMenuGroupsHelper(): MenuGroupsHelper = MenuGroupsHelper()

    /**
     * The app settings are the ones the session holds now, or the defaults before any were loaded.
     */
    @Provides
    fun provideMenuItemUiMapper(
        context: Context,
        formatter: BasketController,
        transformer: MenuGroupsHelper,
        maker: ItemPriceUiModelMapper,
    ): MenuItemUiMapper = MenuItemUiMapper(
        formatter,
        transformer,
        Credentials.instance.appSettingsStore.appSettings ?: AppSettings(),
        maker,
        context.resources.getDimensionPixelSize(R.dimen.menu_item_image_size),
    )

    @Provides
    fun provideMenuViewHolderFactory(context: Context, resolver: MenuFwfHelper, repository: AppUtils): MenuViewHolderFactory =
        MenuViewHolderFactory(
            resolver,
            repository,
            ImageLoaderProvider.getInstance(),
            Glide.with(context),
            ImageLoader.getInstance(),
        )
}
