/*
 * Opens a classpath resource as a stream, or returns null if it is missing, using this class's
 * loader when there is one and the system class loader otherwise.
 */
package resources

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URLConnection

class ResourceLoader {

    fun openResource(path: String): InputStream? {
        val classLoader = javaClass.classLoader
        if(classLoader != null) {
            val url = classLoader.getResource(path)
            if(url == null) {
                return null
            } else {
                // The connection is wrapped for Firebase Performance monitoring before it is read.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                // With caching off, each call reads the resource instead of a cached copy.
                connection.setUseCaches(false)
                return connection.getInputStream()
            }
        } else {
            // This path has no instrumentation, and it returns null when the resource is absent.
            return ClassLoader.getSystemResourceAsStream(path)
        }
    }
}
