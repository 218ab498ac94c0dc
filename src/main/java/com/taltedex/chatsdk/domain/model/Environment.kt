package com.taltedex.chatsdk.domain.model

/**
 * Which chat backend to talk to; the host name part that UrlBuilder puts into the URLs.
 */
enum class Environment(val hostSuffix: String) {
    STAGING("stg"),
    PRODUCTION("prd")
}
