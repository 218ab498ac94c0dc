/*
 * Wraps one suggestion string in a java.io.Serializable class.
 */
package com.velrerex.net

import java.io.Serializable

class AutocompleteSuggestion(val value: String): Serializable
