package com.velrerex.android.web.v6.screens.photoviewer.view

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.github.chrisbanes.photoview.PhotoView
import com.velrerex.android.web.R
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The full-screen photo of a menu item, opened as the item screen opens it (its PHOTO_URL): the photo fills the
 * screen under a toolbar without title, and a tap on the unzoomed photo closes it.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoViewerActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun photoShowsAndATapClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoViewerActivity::class.java)
            .putExtra("PHOTO_URL", "${server.baseUrl}images/item-3002.png")
        val viewer = Robolectric.buildActivity(PhotoViewerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", viewer.supportActionBar?.title)
        val photo = viewer.findViewById<PhotoView>(R.id.photo_viewer_image)
        assertFalse(viewer.isFinishing)
        photo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewer.isFinishing)
    }
}
