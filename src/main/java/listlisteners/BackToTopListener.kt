package listlisteners

/** The list's scroll-to-top callback, the same type as [listeners.BackToTopCallback]. */
typealias BackToTopListener = listeners.BackToTopCallback
