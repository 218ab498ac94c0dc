/*
 * Empty marker interface that GatewayClient takes as a constructor dependency.
 */
package app.rewards.data

interface SeasonEventsGateway
