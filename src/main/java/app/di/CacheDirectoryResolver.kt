/*
 * Exposes DirectoryProvider.getDirectory as a (Context) -> File function, which ServiceProvider
 * passes to DefaultIncidentCallbacks.
 */
package app.di

import android.content.Context
import java.io.File
import storage.DirectoryProvider

object CacheDirectoryResolver : (Context) -> File {
    override fun invoke(context: Context): File {
        return DirectoryProvider.getDirectory(context)
    }
}
