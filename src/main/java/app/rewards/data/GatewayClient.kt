package app.rewards.data

import app.logging.Logger

/**
 * Holds a SeasonEventsGateway and the hsNetLogger; declares no other members.
 */
class GatewayClient(
    private val gateway: SeasonEventsGateway,
    private val hsNetLogger: Logger
)
