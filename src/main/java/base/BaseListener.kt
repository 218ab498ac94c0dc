package base

/**
 * Common parent of the app's listener interfaces, so one registry can hold listeners of any kind.
 */
interface BaseListener
