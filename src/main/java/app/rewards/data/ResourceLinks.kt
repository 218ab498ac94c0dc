/*
 * Serializable holder of three link strings: url, success and error.
 */
package app.rewards.data

import java.io.Serializable

class ResourceLinks(
    private val url: String,
    private val success: String,
    private val error: String
) : Serializable
