package navigation

/**
 * Opens the screen that follows a finished call (the VoIP survey) from the order history. The
 * order-history module binds none, so its users get null and skip that screen.
 */
interface OrderHistoryNavigator
