package com.taltevio.jsonapix.core.common

/**
 * Thrown when a JSON:API document lacks a member that the model it is decoded into requires.
 */
class JsonApiXMissingArgumentException(val argumentName: String) :
    IllegalArgumentException("Missing required argument: $argumentName")
