package jsonapi

import kotlinx.serialization.json.Json

/**
 * The Json configured for JSON:API documents (app.jsonapi.json).
 */
val json: Json
    get() = app.jsonapi.json
