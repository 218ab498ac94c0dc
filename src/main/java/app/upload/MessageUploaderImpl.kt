package app.upload

import app.chat.gateway.ChatGateway
import app.featureflags.FeatureFlagProvider
import chat.configuration.ChatConfigurationSource

/**
 * MessageUploader sending through the chat gateway, working through the upload queue, under the
 * current chat configuration and feature flags.
 */
class MessageUploaderImpl(
    private val gateway: ChatGateway,
    private val configSource: ChatConfigurationSource,
    private val queue: UploadQueue,
    private val flagProvider: FeatureFlagProvider,
) : MessageUploader
