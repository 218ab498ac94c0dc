/*
 * Forwards each non-null batch to the wrapped writer; a null batch is ignored and the lifecycle
 * callbacks do nothing.
 */
package app.batch

import model.BatchItem
import writer.ItemWriter
import listener.BatchListener

class BatchWriter(private val writer: ItemWriter<BatchItem>) : BatchListener {
    override fun onPrepare() {

    }

    override fun write(list: List<BatchItem>?) {
        list?.let { batchItems ->
            writer.write(batchItems)
        }
    }

    override fun start() {

    }

    override fun close() {

    }

}
