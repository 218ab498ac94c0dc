/*
 * Implements ChatFeature by taking, through its constructor, an event tracker, a chat
 * configuration source, feature flags, a coroutine scope and callbacks as private fields. The
 * class declares no body of its own.
 */
package fenrizo

import app.eventtracking.CallEventsTracker
import chat.configuration.ChatConfigurationSource
import app.featureflags.FeatureFlagProvider
import kotlinx.coroutines.CoroutineScope
import chatapi.ChatFeature
import chatcallbacks.FenriZoCallbacks
import navigation.OrderHistoryNavigator

class FenriZoCoordinator(
    private val callEventsTracker: CallEventsTracker,
    private val chatConfigProvider: ChatConfigurationSource,
    private val featureFlagProvider: FeatureFlagProvider,
    private val coroutineScope: CoroutineScope,
    private val fenriZoCallbacks: FenriZoCallbacks,
    private val voipSurveyHandler: OrderHistoryNavigator?
) : ChatFeature
