package app.io

import java.io.IOException
import segment.z_2

interface ResponseStream {
    /**
     * Only body declares IOException. abort declares none.
     */
    @Throws(IOException::class)
    fun body(): z_2
    fun abort()
}
