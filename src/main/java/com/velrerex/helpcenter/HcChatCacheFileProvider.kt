/*
 * Subclasses FileProvider without changes, giving a separate provider class that can be declared
 * on its own.
 */
package com.velrerex.helpcenter

import androidx.core.content.FileProvider

class HcChatCacheFileProvider : FileProvider()
