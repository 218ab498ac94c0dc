/*
 * Shortcut that reaches the swimlane data source through the subscription component.
 */
package app.api

import app.swimlane.view.SwimlaneDataSource

fun ComponentProvider.repository(): SwimlaneDataSource = getSubscriptionComponent().repository()
