package cameraimage

/** Keeps the path of the last picture taken with the camera. */
interface CameraImageRepository {
    fun save(path: String)
}
