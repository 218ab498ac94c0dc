/*
 * Resolves the Instabug internal directory for a Context; invoke delegates to
 * resolveInternalDirectory, so both call forms return the same File.
 */
package app.providers

import android.content.Context
import instabug.util.InstabugDirectories
import java.io.File

object InstabugDirectoryProvider : (Context) -> File {

    fun resolveInternalDirectory(context: Context): File =
        InstabugDirectories.getInstabugInternalDirectory(
            context
        )

    override fun invoke(context: Context): File = resolveInternalDirectory(context)
}
