package app.deeplink

import android.os.Bundle
import navigation.DarkStoreExtras

object DeepLinkRouter {
    /** The one router; Java and Kotlin callers reach it as DeepLinkRouter.instance. */
    @JvmStatic
    val instance: DeepLinkRouter get() = this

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
