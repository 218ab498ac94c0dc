/*
 * Reports a file's size in whole kilobytes; integer division truncates, so 1500 bytes gives 1.
 */
package image.loading

import java.io.File

class KbFileSizeCalculator : FileSizeProvider {

    private val bytesPerKb = 1024

    override fun getFileSizeKb(imagePath: String): Long {
        return File(imagePath).length() / bytesPerKb
    }
}
