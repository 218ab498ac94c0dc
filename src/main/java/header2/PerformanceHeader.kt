/*
 * Immutable holder of a header's logo, title and optional subtitle.
 */
package header2

class PerformanceHeader(
    val logo: Any,
    val title: String,
    val subtitle: String?
)
