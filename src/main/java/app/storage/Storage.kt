/*
 * Abstracts a single persisted flag recording whether the tooltip was shown.
 */
package app.storage

interface Storage {
    var tooltipShown: Boolean
}
