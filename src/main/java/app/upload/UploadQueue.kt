package app.upload

/**
 * The queue of chat messages waiting for upload that a MessageUploaderImpl works through.
 */
class UploadQueue
