package photoupload

/** The state of one chat photo upload: under way, done (at url) or failed (with its cause). */
sealed class UploadPhotoStatus {
    object Uploading : UploadPhotoStatus()

    data class Success(val url: String) : UploadPhotoStatus()

    data class Failure(val url: String, val error: Throwable) : UploadPhotoStatus()
}
