package net.garnovio.json.schema

import net.garnovio.json.JSONException

/**
 * A JSON schema exception.
 */
class JSONSchemaException : JSONException()
