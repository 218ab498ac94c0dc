/*
 * A File subtype naming the screenshots folder inside a session directory.
 */
package sessionreplay

import java.io.File

internal class ScreenshotsDirectory(
    parent: File,
    child: String,
) : File(parent, child)
