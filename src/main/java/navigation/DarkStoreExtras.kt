package navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a dark store (groceries) screen should land when it opens: a product (and whether it is
 * nested in another product's page), a banner or a category, and the request code the opener
 * waits for. All empty opens the store's home.
 */
@Parcelize
data class DarkStoreExtras(
    val productId: String? = null,
    val isNestedProduct: Boolean = false,
    val bannerId: String? = null,
    val categoryId: String? = null,
    val requestCode: Int? = null,
) : Parcelable
