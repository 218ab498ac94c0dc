/*
 * A custom Dagger scope; within a component carrying this scope, a binding marked with it is
 * created only once.
 */
package com.velrerex.net

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkingLayerScope
