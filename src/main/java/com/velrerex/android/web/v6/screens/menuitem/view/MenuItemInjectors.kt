package com.velrerex.android.web.v6.screens.menuitem.view

import app.di3.AppGraph
import com.velrerex.android.web.v6.screens.menuitem.presenter.MenuItemPresenterImpl

/** The legacy menu item screens inject themselves through dagger.android; each gets its own presenter. */
object MenuItemInjectors {

    fun register(graph: AppGraph) {
        graph.androidInjectors[MenuItemActivity::class.java] = { (it as MenuItemActivity).presenter = MenuItemPresenterImpl() }
        graph.androidInjectors[SuggestionMenuItemActivity::class.java] = { (it as SuggestionMenuItemActivity).presenter = MenuItemPresenterImpl() }
    }
}
