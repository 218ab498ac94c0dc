package featureflags

/** The vendor listing and search flags, under the names the listing screens use for them. */
typealias FeatureFlagKey = SearchFlag

typealias ListingFlag = SearchFlag

typealias StoreFlag = SearchFlag

typealias FeatureFlag = SearchFlag
