package pickupinject

import app.swimlane.view.SwimlaneDataSource
import app.swimlane.view.SwimlaneVendor
import com.velrerex.net.Page
import java.util.LinkedList

/**
 * Mixes premium vendors and swimlanes into the pages of the pickup vendor listing. Each queued
 * row has an absolute position in the merged list; a page takes the rows whose position falls
 * inside it and leaves the others for later pages.
 */
class PickupInjectVendorsUseCase(private val swimlaneDataSource: SwimlaneDataSource) {

    private val swimlaneQueue = LinkedList<Pair<Int, SwimlaneVendor>>()
    private val premiumQueue = LinkedList<Pair<Int, SwimlaneVendor>>()

    /** Merged index of the first row of each page seen since the last reset. */
    private val pageStarts = HashMap<Int, Int>()

    /** Merged size of each page after its latest injection. */
    private val pageSizes = HashMap<Int, Int>()

    /**
     * Queues the swimlanes: one after every [SwimlaneDataSource.swimlanesInterval] rows, counting
     * the swimlanes placed before it. A null list clears the queue.
     */
    fun setSwimlaneItems(items: List<SwimlaneVendor>?) {
        swimlaneQueue.clear()
        val interval = swimlaneDataSource.swimlanesInterval.coerceAtLeast(0)
        items.orEmpty().forEachIndexed { i, item ->
            swimlaneQueue.add(interval * (i + 1) + i to item)
        }
    }

    /**
     * Starts a new listing: queues [premiumItems] with [placementEveryX] regular rows between two
     * of them (0 puts them all first) and forgets the pages seen so far.
     */
    fun resetInjection(placementEveryX: Int, premiumItems: List<SwimlaneVendor>) {
        premiumQueue.clear()
        pageStarts.clear()
        pageSizes.clear()
        premiumItems.forEachIndexed { i, item ->
            val position = if (placementEveryX > 0) i * (placementEveryX + 1) else i
            premiumQueue.add(position to item)
        }
    }

    /**
     * Returns [vendors] with the queued rows of [section] that belong to this page inserted at
     * their positions. Pages must come in order; calling again for the same page (for another
     * section) continues from the list the previous call returned.
     */
    fun injectVendors(
        vendors: List<SwimlaneVendor>,
        section: PickupSection,
        pagination: Page.PaginationData
    ): List<SwimlaneVendor> {
        val page = pagination.page
        val start = pageStarts.getOrPut(page) {
            val previous = page - 1
            val previousStart = pageStarts[previous]
            if (previousStart == null) 0 else previousStart + (pageSizes[previous] ?: 0)
        }
        val queue = if (section == PickupSection.SWIMLANE) swimlaneQueue else premiumQueue
        val merged = vendors.toMutableList()
        while (queue.isNotEmpty()) {
            val index = queue.peek()!!.first - start
            // A position past the end of this page waits for the next one.
            if (index > merged.size) break
            merged.add(index.coerceAtLeast(0), queue.poll()!!.second)
        }
        pageSizes[page] = merged.size
        return merged
    }
}
