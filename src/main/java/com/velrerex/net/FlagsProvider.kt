/*
 * Interface exposing a single read-only boolean, isAllowShortLivedAccessTokens.
 */
package com.velrerex.net

interface FlagsProvider {
    val isAllowShortLivedAccessTokens: Boolean
}
