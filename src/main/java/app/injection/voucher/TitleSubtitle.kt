/*
 * Holds a required title and an optional, nullable subtitle.
 */
package app.injection.voucher

class TitleSubtitle(val title: String, val subtitle: String?)
