package cameraimage

/** Keeps the path of the last picture taken with the camera. */
interface CameraImageRepository {
    fun save(path: String)

    /** The path saved last, or null when no picture was taken yet. */
    fun lastPath(): String?
}
