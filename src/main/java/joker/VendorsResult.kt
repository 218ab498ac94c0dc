package joker

/** The vendors of a joker offer. */
typealias VendorsResult = app.joker2.VendorsResult
