/*
 * Gets the SortFilterComponent from the application context, throwing ClassCastException if the
 * application does not implement SortFilterComponentProvider.
 */
package app.sortfilter.di

import android.content.Context

fun Context.getSortFilterComponent() : SortFilterComponent {
    return (applicationContext as SortFilterComponentProvider)
        .getSortFilterComponent()
}
