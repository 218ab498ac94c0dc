package app.shop.injection

/**
 * Represents the type of an item to inject into pickup or delivery stores.
 */
enum class InjectType {
    /**
     * injectPositions uses the swimlane positions and vendors only for this value.
     */
    SWIMLANE,
    /**
     * Selects the premium lists.
     */
    PREMIUM
}
