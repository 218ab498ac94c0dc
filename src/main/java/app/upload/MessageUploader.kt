package app.upload

/**
 * Uploads chat messages; MessageUploaderImpl is the implementation the Koin graph binds.
 */
interface MessageUploader
