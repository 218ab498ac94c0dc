package app.network

/** The key the networking layer sends to identify the app to the API. */
data class ApiKey(val value: String)
