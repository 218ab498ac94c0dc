package com.velrerex.helpcenter

import android.app.Application
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.velrerex.android.web.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The help center's chat shares the photos it takes through this provider, declared in the manifest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HcChatCacheFileProviderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val authority = context.getString(R.string.file_provider_authority)

    @Test
    fun sharesAPhotoInTheCacheUnderTheAppAuthorityAndNothingOutsideIt() {
        val photo = File.createTempFile("HC_", ".jpg", context.cacheDir).apply { writeText("jpeg") }

        val uri = FileProvider.getUriForFile(context, authority, photo)

        assertEquals("content://$authority/hc_chat_cache/${photo.name}", uri.toString())
        context.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(photo.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(4L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        // FileProvider keeps its roots per authority for the whole process, so both cases share one test.
        assertThrows(IllegalArgumentException::class.java) {
            FileProvider.getUriForFile(context, authority, File(context.filesDir, "HC_1.jpg"))
        }
    }
}
