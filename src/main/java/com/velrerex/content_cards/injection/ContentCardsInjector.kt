package com.velrerex.content_cards.injection

import android.content.Context
import com.velrerex.content_cards.fragment.BannerContentCardFragment

/**
 * Fills the content-card screens' injected fields from the app's graph.
 */
interface ContentCardsInjector {

    fun inject(fragment: BannerContentCardFragment)

    /** Implemented by the application class. */
    interface Provider {
        val contentCardsInjector: ContentCardsInjector
    }

    companion object {
        fun from(context: Context): ContentCardsInjector =
            (context.applicationContext as Provider).contentCardsInjector
    }
}
