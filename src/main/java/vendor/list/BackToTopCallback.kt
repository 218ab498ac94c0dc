package vendor.list

/** The list's scroll-to-top callback, the same type as [listeners.BackToTopCallback]. */
typealias BackToTopCallback = listeners.BackToTopCallback
