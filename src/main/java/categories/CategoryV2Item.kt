/*
 * Models one entry of the categories list: a real category or the view-all tile.
 */
package categories

import com.velrerex.ixsavia.model.Category

sealed class CategoryV2Item {
    data class Normal(val category: Category) : CategoryV2Item()
    object ViewAll : CategoryV2Item()
}
