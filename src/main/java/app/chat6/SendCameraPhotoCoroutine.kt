package app.chat6

/**
 * Runs the view model's sendCameraPhotoInternal as a suspend invoke call.
 */
class SendCameraPhotoCoroutine(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.sendCameraPhotoInternal()
    }
}
