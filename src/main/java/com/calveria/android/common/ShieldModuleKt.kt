/*
 * Gives ShieldModule empty extension functions for binding an activity, setting params, the
 * application and the enabled state, and release. It also adds forward functions that take the
 * module as an argument and call the matching extension.
 */
package com.calveria.android.common

import android.app.Application
import java.lang.ref.WeakReference

/**
 * Kotlin resolves extension calls statically, so a ShieldModule member with the same signature
 * would run instead of the empty default.
 */
fun forwardBindActivity(receiver: ShieldModule, activityReference: WeakReference<*>, callback: ShieldModule.Callback) =
    receiver.bindActivity(activityReference, callback)

// Default implementations; they do nothing.
fun ShieldModule.bindActivity(activityReference: WeakReference<*>, callback: ShieldModule.Callback) {}

fun ShieldModule.setParams(paramsMap: HashMap<*, *>) {}

fun ShieldModule.setApplication(application: Application) {}

fun ShieldModule.setEnabled(param: Boolean) {}

fun ShieldModule.release() {}

fun forwardSetParams(receiver: ShieldModule, param: HashMap<*, *>) = receiver.setParams(param)

fun forwardSetApplication(receiver: ShieldModule, param: Application) = receiver.setApplication(param)

fun forwardSetEnabled(receiver: ShieldModule, param: Boolean) = receiver.setEnabled(param)

fun forwardRelease(receiver: ShieldModule) = receiver.release()
