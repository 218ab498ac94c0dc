package joker2

/** A joker offer's discount step, under the name the networking layer uses. */
typealias JokerTier = app.joker2.JokerTier
