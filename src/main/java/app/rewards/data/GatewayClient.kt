package app.rewards.data

import app.logging.Logger

/**
 * Holds a Gateway2 and the hsNetLogger; declares no other members.
 */
class GatewayClient(
    private val gateway: Gateway2,
    private val hsNetLogger: Logger
)
