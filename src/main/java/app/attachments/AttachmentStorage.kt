package app.attachments

import android.content.Context
import java.io.File

/**
 * Where the SDK keeps the files attached to reports: an "attachments" folder in the app's private
 * files, made on first use.
 */
object AttachmentStorage {

    @JvmStatic
    fun getAttachmentInternalDirectory(context: Context): File {
        val directory = File(context.filesDir, "instabug" + File.separator + "attachments")
        if (!directory.exists()) directory.mkdirs()
        return directory
    }
}
