/*
 * Pairs each awareness link kind with its lowercase string value.
 */
package daldaria

enum class AwarenessLinkType(val value: String) {
    LINK("link"),
    NO_LINK("no_link")
}
