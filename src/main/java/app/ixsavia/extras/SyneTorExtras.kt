package app.ixsavia.extras

/**
 * What a deep link into the grocery module asks it to open (a product, banner or category); the
 * app builds it as [navigation.DarkStoreExtras] and hands it to the module's config unchanged.
 */
typealias SyneTorExtras = navigation.DarkStoreExtras
