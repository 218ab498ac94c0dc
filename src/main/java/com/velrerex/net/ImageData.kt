package com.velrerex.net

import java.io.Serializable

/**
 * One image of a set, with its size in pixels. Serializable because it travels inside
 * HelpArticle and Vendor2.
 */
class ImageData(val url: String, val width: Int, val height: Int) : Serializable
