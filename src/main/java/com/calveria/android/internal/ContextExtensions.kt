/*
 * Extension forms on Context that forward to SecurityUtils and getSystemService, so callers can
 * write context.hasPermission(...) directly.
 */
package com.calveria.android.internal

import android.content.Context

internal fun Context.hasPermission(permission: String): Boolean =
    SecurityUtils.hasPermission(this, permission)

internal fun Context.hasPermissionCompat(permission: String): Boolean =
    SecurityUtils.hasPermissionCompat(this, permission)

internal fun Context.isLocationEnabled(): Boolean = SecurityUtils.isLocationEnabled(this)

internal fun Context.systemService(name: String): Any? = getSystemService(name)
