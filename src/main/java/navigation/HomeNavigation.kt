package navigation

/** Where the grocery home screen can send the user: a category, a product, the cart or a banner's products. */
interface HomeNavigation {
    fun openCategory(categoryId: String)

    fun openProduct(productId: String, nestedDishes: Boolean)

    fun openCart()

    fun openBanner(bannerId: String)
}
