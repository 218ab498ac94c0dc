/*
 * Wraps a serializable payload of any type under one data key.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsData<T>(
    val data: T
)
