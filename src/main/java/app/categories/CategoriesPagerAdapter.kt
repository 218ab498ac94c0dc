/*
 * Supplies a ViewPager2 with one SubcategoriesFragment per category, in list order. Each page gets
 * a gtm id, the category id and name, its summed counts and the names of all categories. The
 * initial subcategory id is the only mutable state, so which page receives it depends on the order
 * in which the pager creates pages.
 */
package app.categories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ixsavia.ui.SyneTorParamsMapper
import com.velrerex.ixsavia.feature.categories.subcategories.SubcategoriesFragment
import com.velrerex.ixsavia.model.Category

class CategoriesPagerAdapter(
    private val categories: List<Category>,
    private val gtmCategoryIdPrefix: String?,
    initialSubcategoryId: String?,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private var selectedSubcategoryId: String? = initialSubcategoryId

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        // With prefix "home" and category id "7" the gtm id is "home,7"; a null prefix is written
        // into the string as the text "null".
        return SubcategoriesFragment.newInstance(
            "$gtmCategoryIdPrefix,${categories[position].id}",
            categories[position].id,
            categories[position].name,
            getTotalCount(position),
            consumeInitialSubcategoryId(position),
            categoryNames(categories)
        )
    }

    // Hands out the initial subcategory only once, to the page whose category contains it.
    private fun consumeInitialSubcategoryId(position: Int): String? {
        val typeIds = categories[position].subcategories.map { it.id }
        return selectedSubcategoryId.takeIf {
            typeIds.contains(it)
        }.also {
            if (it != null) selectedSubcategoryId = null
        }
    }

    /**
     * A category with no subcategories totals 0.
     */
    private fun getTotalCount(position: Int): Int =
        categories[position].subcategories.sumOf { it.count }

    private fun categoryNames(categories: List<Category>): List<String> {
        return SyneTorParamsMapper.instance.categoryNames(categories)
    }
}
