/*
 * Models one user-filed incident that holds a title, description, contact email, state, screenshot
 * and logs, and hands its attachment list to an AttachmentStore it owns. The incident file is
 * created by passing the fixed incident type's name and the report id to CrashReportFiles.
 */
package bugreport

import android.content.Context
import android.net.Uri
import app.exitinfo.AttachmentHolder
import app.exitinfo.AttachmentStore
import com.instabug.library.model.State
import crashreport2.CrashReportFiles
import incident.Incident
import app.identifier.RequestId
import app.logs.Attachment
import java.io.File

class BugReport(
    val id: String,
    override val metadata: RequestId
) :
    Incident,
    AttachmentHolder {
    var title: String? = null
    var description: String? = null
    var email: String? = null
    var state: State? = null
    var screenshot: Uri? = null
    var logs: String? = null
    private val attachmentManager = AttachmentStore()

    /**
     * Reads and writes go straight to the store, so BugReport keeps no list of its own.
     */
    override var attachments: List<Attachment>
        get() = attachmentManager.attachments
        set(attachments) {
            attachmentManager.attachments = attachments
        }
    var priority = 1
    var platform = "NA"

    /**
     * The type never changes, so createFile always passes the same type name.
     */
    override val type = Incident.IncidentType.LorsaRix

    override fun createFile(ctx: Context): File = CrashReportFiles.createIncidentFile(ctx, type.name, id)

    override fun addAttachment(uri: Uri?, type: Attachment.AttachmentKind, autoDelete: Boolean) {
        attachmentManager.addAttachment(uri, type, autoDelete)
    }

    companion object BugReportConstants
}
