package app.chatsdk.di

import attributes.AttributeUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AttributeUtilsDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, AttributeUtils> {
    /**
     * Takes no dependencies; the theme is read from the context each call passes.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): AttributeUtils = AttributeUtils()
}
