/*
 * Maps a Context to the attachment internal directory as a one-argument function, delegating each
 * call to AttachmentStorage.
 */
package app.attachment3

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function1
import app.attachments.AttachmentStorage

internal object AttachmentDirectoryProvider : Function1<Context, File> {

    override operator fun invoke(context: Context): File {
        return AttachmentStorage.getAttachmentInternalDirectory(context)
    }
}
