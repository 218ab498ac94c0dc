/*
 * Assembles MessageUploaderImpl from four scope lookups: a fresh ChatGateway, the
 * ChatConfigurationSource, and the container-wide UploadQueue and FeatureFlagProvider singles.
 */
package app.chatsdk.di

import app.chat.gateway.ChatGateway
import app.featureflags.FeatureFlagProvider
import app.upload.MessageUploader
import app.upload.MessageUploaderImpl
import app.upload.UploadQueue
import chat.configuration.ChatConfigurationSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FactoryImplDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, MessageUploader> {
    /**
     * The uploader is a factory, but every instance gets the same UploadQueue, so pending messages
     * stay in one queue across uploaders.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): MessageUploader = MessageUploaderImpl(
		gateway = scoped.get(ChatGateway::class),
		configSource = scoped.get(ChatConfigurationSource::class),
		queue = scoped.get(UploadQueue::class),
		flagProvider = scoped.get(FeatureFlagProvider::class)
	)
}
