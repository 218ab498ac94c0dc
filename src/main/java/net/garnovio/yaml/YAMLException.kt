package net.garnovio.yaml

import net.garnovio.json.JSONException

/**
 * YAML exception.
 */
class YAMLException : JSONException()
