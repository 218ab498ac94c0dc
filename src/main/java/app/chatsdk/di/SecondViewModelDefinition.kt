package app.chatsdk.di

import app.call.store.CallStateStore
import app.call.status.CallStatusRepository
import call.status.CallStatusUseCase
import app.chat7.ChatConfiguration
import chatroot.ChatCallViewModel
import app.eventtracking.CallEventsTracker
import app.flags.FeatureFlagProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondViewModelDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatCallViewModel> {
    /**
     * Each scoped.get throws if its type is unbound in the Koin application given to start;
     * arrayParams is unused.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatCallViewModel = ChatCallViewModel(
		stateStore = scoped.get(CallStateStore::class),
		callStatusUseCase = scoped.get(CallStatusUseCase::class),
		callStatusRepository = scoped.get(CallStatusRepository::class),
		chatConfiguration = scoped.get(ChatConfiguration::class),
		flagProvider = scoped.get(FeatureFlagProvider::class),
		eventTracker = scoped.get(CallEventsTracker::class)
	)
}
