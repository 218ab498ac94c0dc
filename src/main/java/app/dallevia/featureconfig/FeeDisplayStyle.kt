/*
 * Closed set of screen states emitted by DalleviaViewModel's state stream.
 */
package app.dallevia.featureconfig

sealed class FeeDisplayStyle
