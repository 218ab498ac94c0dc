/*
 * Builds a PagedList.Config whose defaults derive from pageSize. A pageSize of 20 gives a prefetch
 * distance of 20 and an initial load hint of 60, with placeholders enabled and no size cap.
 */
@file:JvmName("PagedListConfigKt")

package j3

import androidx.paging.PagedList

fun Config(pageSize: Int, prefetchDistance: Int = pageSize, enablePlaceholders: Boolean = true, initialLoadSizeHint: Int = pageSize * 3, maxSize: Int = Int.MAX_VALUE): PagedList.Config =
    PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setPrefetchDistance(prefetchDistance)
        .setEnablePlaceholders(enablePlaceholders)
        .setInitialLoadSizeHint(initialLoadSizeHint)
        .setMaxSize(maxSize)
        .build()
