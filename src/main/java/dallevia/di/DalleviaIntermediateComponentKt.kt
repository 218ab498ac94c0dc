/*
 * Gets the intermediate component by casting the application context, and throws
 * ClassCastException if the Application lacks the provider.
 */
package dallevia.di

import android.content.Context

fun dalleviaIntermediateComponent(context: Context): DalleviaIntermediateComponent {
    return (context.applicationContext as DalleviaIntermediateComponentProvider).getDalleviaIntermediateComponent()
}
