package extras

import navigation.DarkStoreExtras

/**
 * Keeps the deep-link extras the grocery module was last opened with (the product, banner or
 * category to land on), for the screens that act on them after start-up.
 */
object ExtrasHolder {

    /** The extras of the current session; null until the module is opened with some. */
    var extras: DarkStoreExtras? = null
        private set

    fun setSynetorDetails(extras: DarkStoreExtras) {
        this.extras = extras
    }
}
