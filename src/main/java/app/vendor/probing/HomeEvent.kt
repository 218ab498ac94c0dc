package app.vendor.probing

/**
 * Sealed root of the events emitted through DalleviaHomeViewModel.navigationEvents.
 */
sealed class HomeEvent
