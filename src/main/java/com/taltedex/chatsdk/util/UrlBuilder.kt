package com.taltedex.chatsdk.util

import com.taltedex.chatsdk.domain.model.Environment
import com.taltedex.chatsdk.domain.model.TokenType

/**
 * Chat backend URLs. The host is per environment and region (the country code, lower case);
 * hostOverride, when set (e.g. "http://10.0.2.2:8080"), replaces scheme and host for both URLs so
 * the SDK can talk to a local server.
 */
object UrlBuilder {
    @Volatile
    var hostOverride: String? = null

    private const val HOST = "chat-api.velrerex.com"
    private const val HTTP_PATH = "/api/v1/"
    private const val SOCKET_PATH = "/ws/v1"

    fun buildHttpUrl(country: String, environment: Environment): String =
        baseUrl(country, environment, secure = "https", plain = "http") + HTTP_PATH

    fun buildSocketUrl(
        country: String,
        environment: Environment,
        pushTokenType: TokenType,
        versionName: String
    ): String = baseUrl(country, environment, secure = "wss", plain = "ws") + SOCKET_PATH +
        "?token_type=" + pushTokenType.backendName +
        "&app_version=" + java.net.URLEncoder.encode(versionName, "UTF-8")

    private fun baseUrl(country: String, environment: Environment, secure: String, plain: String): String {
        hostOverride?.let { override ->
            val trimmed = override.trimEnd('/')
            return when {
                trimmed.startsWith("https://") -> secure + "://" + trimmed.removePrefix("https://")
                trimmed.startsWith("http://") -> plain + "://" + trimmed.removePrefix("http://")
                else -> "$plain://$trimmed"
            }
        }
        return "$secure://${country.lowercase()}-${environment.hostSuffix}.$HOST"
    }
}
