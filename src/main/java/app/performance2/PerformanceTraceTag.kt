/*
 * Tag names for spans; the manager writes DOMAIN_TAG itself when given a domain.
 */
package app.performance2

enum class PerformanceTraceTag(val value: String) {
    VENDORS_SEARCH_SUGGESTIONS_FAILED_TAG("suggestions_load_failed"),
    EMPTY_RESULTS_TAG("empty_results"),
    DANGLING_TRACE_TAG("dangling_trace"),
    DOMAIN_TAG("domain")
}
