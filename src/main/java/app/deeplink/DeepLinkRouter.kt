package app.deeplink

import android.os.Bundle
import extras.ExtrasHolder
import navigation.DarkStoreExtras
import navigation.HomeNavigation

object DeepLinkRouter {
    /** The one router; Java and Kotlin callers reach it as DeepLinkRouter.instance. */
    @JvmStatic
    val instance: DeepLinkRouter get() = this

    /** The extras last handed to a handler, so the same deep link is not followed twice. */
    private var routed: DarkStoreExtras? = null

    /**
     * Lets the store's home [handler] follow the deep link the grocery module was opened with
     * (ExtrasHolder): a product first, then a banner, then a category, as [resolve] orders them.
     * Each set of extras is followed once, however often the home sets its handler.
     */
    fun setHandler(handler: HomeNavigation) {
        val extras = ExtrasHolder.extras ?: return
        if (extras === routed) return
        routed = extras
        when {
            extras.productId != null -> handler.openProduct(extras.productId, extras.isNestedProduct)
            extras.bannerId != null -> handler.openBanner(extras.bannerId)
            extras.categoryId != null -> handler.openCategory(extras.categoryId)
        }
    }

    fun resolve(
        arguments: Bundle?
    ): DarkStoreExtras? {
        // A null bundle, or one with none of the three keys, yields null.
        return arguments?.let {
            val id = it.getString("id")
            val bannerId = it.getString("bannerId")
            val categoryId = it.getString("categoryId")
            val isNestedProduct = it.getBoolean("isNestedProduct")
            // Checked in this order, so a bundle holding several keys resolves as a product first,
            // then a banner, then a category.
            when {
                id != null -> {
                    DarkStoreExtras(productId = id, isNestedProduct = isNestedProduct)
                }

                bannerId != null -> {
                    DarkStoreExtras(bannerId = bannerId)
                }

                categoryId != null -> {
                    DarkStoreExtras(categoryId = categoryId)
                }

                else -> null
            }
        }
    }
}
