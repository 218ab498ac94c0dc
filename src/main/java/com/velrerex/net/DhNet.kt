/*
 * Runtime-retained annotation class named DhNet, declared without parameters.
 */
package com.velrerex.net

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class DhNet
