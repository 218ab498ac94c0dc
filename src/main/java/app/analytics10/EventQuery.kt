/*
 * Paged lookup of stored events by origin code, name and json text.
 */
package app.analytics10

import androidx.paging.DataSource

interface EventQuery {

    fun query(
        origin: Int,
        name: String,
        json: String
    ): DataSource.Factory<Int, EventEntity>
}
