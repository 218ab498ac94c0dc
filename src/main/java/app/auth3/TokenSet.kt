/*
 * Pairs the access token sent with requests and the refresh token.
 */
package app.auth3

data class TokenSet(
    val accessToken: Token,
    val refreshToken: Token
)
