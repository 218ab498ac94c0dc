package cameraimage

import android.content.Context
import context.ApplicationContextHolder

/**
 * Keeps the path of the last camera picture in the app's preferences, so it survives the process
 * being killed while the camera app is in front.
 */
class CameraImageRepositoryImpl(contextHolder: ApplicationContextHolder) : CameraImageRepository {
    private val preferences = contextHolder.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun save(path: String) {
        preferences.edit().putString(KEY_LAST_PATH, path).apply()
    }

    override fun lastPath(): String? = preferences.getString(KEY_LAST_PATH, null)

    private companion object {
        const val PREFERENCES = "chat_camera_image"
        const val KEY_LAST_PATH = "last_path"
    }
}
