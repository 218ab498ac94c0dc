/*
 * Provides null-tolerant extensions over JsonInvoker's Gson. Null input yields null, and a
 * JsonParseException becomes null instead of being thrown.
 */
@file:JvmName("JsonExtensionsKt")

package com.velrerex.hs_core.utils.jsonhandler

import com.google.gson.JsonParseException

fun <T> String?.fromJsonOrNull(classOfT: Class<T>): T? = try {
    if(this != null) {
        JsonInvoker.gson().fromJson(this, classOfT)
    } else {
        null
    }
} catch (e: JsonParseException) {
    null
}

fun Any?.toJsonOrNull(): String? = try {
    if (this != null) {
        JsonInvoker.gson().toJson(this)
    } else {
        null
    }
} catch (e: JsonParseException) {
    null
}
