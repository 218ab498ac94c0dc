package app.deeplink

import android.os.Bundle
import u10.BannerEntity
import u10.CategoryEntity
import u10.SyneTorExtras
import app.feed.entity.ProductEntity

object DeepLinkRouter {
    fun resolve(
        arguments: Bundle?
    ): SyneTorExtras? {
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
                    ProductEntity(id, isNestedProduct)
                }

                bannerId != null -> {
                    BannerEntity(bannerId)
                }

                categoryId != null -> {
                    CategoryEntity(categoryId)
                }

                else -> null
            }
        }
    }
}
