package events

/**
 * Marks a tracker that takes transaction entry-point events; AnalyticsTracker is one.
 */
interface TransactionEntryPointConfig
