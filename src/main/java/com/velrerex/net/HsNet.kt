/*
 * A marker annotation that is kept at runtime, so reflection can find the elements it marks.
 */
package com.velrerex.net

@Retention(AnnotationRetention.RUNTIME)
annotation class HsNet
