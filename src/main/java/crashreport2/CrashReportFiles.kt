/*
 * Lays out crash-report storage under the app's base storage directory: the root folder is created
 * on demand, incident folders and timestamped text files are named under given folders, and
 * exported screenshots are copied into a chosen folder.
 */
package crashreport2

import android.content.Context
import app.repro.ReproScreenshots
import attachments.baseStorageDir
import storage.FwfHelper
import java.io.File

internal object CrashReportFiles {
    @JvmStatic
    fun crashReportsRoot(ctx: Context): File =
        File(ctx.baseStorageDir(), "crash-reports").apply {
            if (!exists()) {
                mkdirs()
            }

            // Keeps the reports out of media scans
            runCatching {
                File(this, ".nomedia").apply {
                    if (!exists()) {
                        createNewFile()
                    }
                }
            }
        }

    @JvmStatic
    fun incidentDirFile(ctx: Context, prefix: String, incidentId: String): File =
        File(crashReportsRoot(ctx), "${prefix}_$incidentId")

    @JvmStatic
    fun createFileInDir(savingDir: File, prefix: String): File =
        File(savingDir, "${prefix}_${System.currentTimeMillis()}.txt")

    @JvmStatic
    fun prepareAttachment(
        ctx: Context,
        incidentId: String,
        savingDir: File,
        screenshotsDir: File
    ): Pair<String?, Boolean> {
        val attachment = ReproScreenshots.export(ctx, incidentId, screenshotsDir)
        val uri = attachment.uri
        val filePath = uri?.path
        val destPath = "${savingDir.absolutePath}/"

        // Returns the copy result together with the export's own success flag.
        return FwfHelper.copyFile(ctx, filePath, destPath) to attachment.isSuccess
    }
}
