package joker2

/** The vendors of a joker offer. */
typealias VendorsResult = app.joker2.VendorsResult
