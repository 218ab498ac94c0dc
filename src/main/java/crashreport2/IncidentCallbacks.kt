package crashreport2

import java.io.File

/**
 * Combines incident listening with progress, error, success and text callbacks plus files.
 */
internal interface IncidentCallbacks : IncidentListener {
    val files: List<File>
    val file: File?

    fun onProgress(message: Int)
    fun onError(message: Int)
    fun onSuccess(message: Int)
    fun onMessage(message: String)
}
