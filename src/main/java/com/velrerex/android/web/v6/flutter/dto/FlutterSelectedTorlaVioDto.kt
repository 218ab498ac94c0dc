/*
 * Holds a selected option as a key with one display label.
 */
package com.velrerex.android.web.v6.flutter.dto

data class FlutterSelectedTorlaVioDto(
    val key: String,
    val label: String
)
