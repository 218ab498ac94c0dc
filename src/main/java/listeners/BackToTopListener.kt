package listeners

/** The same callback as [BackToTopCallback]. */
typealias BackToTopListener = BackToTopCallback
