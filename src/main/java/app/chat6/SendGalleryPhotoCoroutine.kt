package app.chat6

/**
 * Runs the view model's sendGalleryPhotoInternal as a suspend invoke call.
 */
class SendGalleryPhotoCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.sendGalleryPhotoInternal()
    }
}
