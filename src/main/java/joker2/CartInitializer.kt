package joker2

/** The vendors of a joker offer, under the name the networking layer uses. */
typealias CartInitializer = app.joker2.VendorsResult
