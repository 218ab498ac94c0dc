/*
 * Holds a compile-time integer constant for the Android device type.
 */
package com.velrerex.net

object HsDeviceType {
    const val ANDROID_DEVICE_TYPE = 1
}
