/*
 * Declares loading an image by path, reporting the outcome as a LoadResult.
 */
package image.loading

interface ImageLoader {
    fun load(path: String): LoadResult
}
