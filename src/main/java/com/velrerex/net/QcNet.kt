/*
 * A qualifier for the QcNet base URL and the Retrofit instance built from it.
 */
package com.velrerex.net

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class QcNet
