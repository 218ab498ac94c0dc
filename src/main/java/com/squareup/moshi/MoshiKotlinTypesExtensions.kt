@file:JvmName("MoshiKotlinTypesExtensions")

package com.squareup.moshi

import java.lang.reflect.Type

/**
 * Delegates to Types.getRawType, so List<String> yields the List class.
 */
val Type.rawType: Class<*>
    get() = Types.getRawType(this)
