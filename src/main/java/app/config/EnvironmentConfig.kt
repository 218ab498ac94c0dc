package app.config

/**
 * Where the grocery graph's servers and local data are for one [Environment]: the hosts of the
 * grocery, cart and product-discovery APIs (each ending in '/', as Retrofit requires), the key sent
 * as X-API-Key, and the name of the cart database, kept apart per environment so staging and
 * production carts never mix.
 */
data class EnvironmentConfig(
    val environment: Environment,
    val apiBaseUrl: String,
    val cartBaseUrl: String,
    val discoveryBaseUrl: String,
    val apiKey: String,
    val databaseName: String,
)
