package com.velrerex.basket.di

import android.content.Context
import com.velrerex.basket.screen.BasketActivity
import com.velrerex.basket.screen.basketentrypoint.BasketEntryPointFragment
import com.velrerex.basket.screen.components.basketlist.BasketListFragment
import com.velrerex.cookingnotes.ui.CookingNotesFragment

/**
 * Injects the basket screens: the basket activity, its item list and cooking notes, and the basket
 * entry point shown on other screens.
 */
interface BasketComponent {

    fun inject(activity: BasketActivity)

    fun inject(fragment: BasketListFragment)

    fun inject(fragment: BasketEntryPointFragment)

    fun inject(fragment: CookingNotesFragment)

    companion object {
        /**
         * The application object must implement BasketComponentProvider; otherwise this cast
         * throws ClassCastException.
         */
        @JvmStatic
        fun from(context: Context): BasketComponent =
            (context.applicationContext as BasketComponentProvider).getBasketComponent()
    }
}

/** Implemented by the application class so any Context can reach the basket component. */
interface BasketComponentProvider {
    fun getBasketComponent(): BasketComponent
}

fun Context.basketComponent(): BasketComponent = BasketComponent.from(this)

@JvmName("basketComponentOf")
fun basketComponent(context: Context): BasketComponent = BasketComponent.from(context)
