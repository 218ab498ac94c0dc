/*
 * Builds ChatCallViewModel from six scope lookups and leaves arrayParams unused. It shares the
 * container's single ConfigRelay, while CallStatusUseCase and CallUseCase are factories, made
 * fresh for each view model.
 */
package app.chatsdk.di

import call.status.CallStatusUseCase
import call.status.CallUseCase
import app.chat7.ChatConfiguration
import configrelay.ConfigRelay
import chatroot.ChatCallViewModel
import app.eventtracking.CallEventsTracker
import app.featureflags.FeatureFlagProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondViewModelDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatCallViewModel> {
    /**
     * appComponentModule binds neither ChatConfiguration nor CallEventsTracker, so those lookups
     * need a binding from another module loaded into the same container.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatCallViewModel = ChatCallViewModel(
		configRelay = scoped.get(ConfigRelay::class),
		callStatusUseCase = scoped.get(CallStatusUseCase::class),
		callUseCase = scoped.get(CallUseCase::class),
		chatConfiguration = scoped.get(ChatConfiguration::class),
		featureFlagProvider = scoped.get(FeatureFlagProvider::class),
		callEventsTracker = scoped.get(CallEventsTracker::class)
	)
}
