package app.chatsdk.di

import app.chat6.ChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ChatViewModel, which takes no constructor arguments; arrayParams is ignored.
 */
internal object ScreenViewModelDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatViewModel> {
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatViewModel = ChatViewModel()
}
