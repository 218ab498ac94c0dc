/*
 * Declares a runtime-visible class annotation holding one string type value.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeMarker(val type: String)
