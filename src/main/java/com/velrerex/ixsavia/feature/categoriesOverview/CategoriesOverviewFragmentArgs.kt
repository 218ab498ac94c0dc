package com.velrerex.ixsavia.feature.categoriesOverview

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.velrerex.ixsavia.model.Category

/**
 * The categories the overview shows, in grid order, and the comma-separated ids of the screens
 * that led to it ([originHierarchy]), which each opened category extends by its own id.
 */
class CategoriesOverviewFragmentArgs(
    val categories: Array<Category>,
    val originHierarchy: String
) : NavArgs {

    fun toBundle(): Bundle = bundleOf(
        ARG_CATEGORIES to categories,
        ARG_ORIGIN_HIERARCHY to originHierarchy
    )

    companion object {
        private const val ARG_CATEGORIES = "categories"
        private const val ARG_ORIGIN_HIERARCHY = "originHierarchy"

        /** Missing categories give an empty grid and a missing hierarchy an empty one. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesOverviewFragmentArgs {
            bundle.classLoader = Category::class.java.classLoader
            @Suppress("DEPRECATION")
            val categories = bundle.getParcelableArray(ARG_CATEGORIES)
                ?.filterIsInstance<Category>()
                ?.toTypedArray()
                ?: emptyArray()
            return CategoriesOverviewFragmentArgs(
                categories = categories,
                originHierarchy = bundle.getString(ARG_ORIGIN_HIERARCHY).orEmpty()
            )
        }
    }
}
