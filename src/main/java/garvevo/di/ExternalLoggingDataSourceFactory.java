/*
 * Supplies ExternalLoggingDataSource for the ad SDK graph by passing four resolved dependencies to
 * SdkModule.provideExternalLoggingDataSource. The callback takes a level, a message, a
 * string-keyed payload map and an optional Throwable, and returns Unit. The constructor, create
 * and provide all take these dependencies in the same order, and provide forwards them unchanged
 * to the module.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.tracking.MessageLevel;

import com.squareup.moshi.Moshi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function4;



import kotlin.Unit;

import garvevo.data.ExternalLoggingDataSource;

import java.util.Map;

/**
 * Builds the ExternalLoggingDataSource that carries the caller's log callback, along with Moshi, a scope and a
 * dispatcher. In create, the providers come in that order.
 */
public final class ExternalLoggingDataSourceFactory implements Factory<ExternalLoggingDataSource> {

    private final SdkModule module;

    /**
     * The ? super bounds accept any Function4 whose parameter types are supertypes of these, which
     * is how Kotlin function types appear from Java.
     */
    private final Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> callbackProvider;

    private final Provider<Moshi> moshiProvider;

    /**
     * The scope and dispatcher are where the built data source launches its logging work.
     */
    private final Provider<CoroutineScope> scopeProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ExternalLoggingDataSourceFactory(SdkModule module, Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> callbackProvider, Provider<Moshi> moshiProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.module = module;
        this.callbackProvider = callbackProvider;
        this.moshiProvider = moshiProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * create only forwards to the constructor; no provider is resolved here.
     */
    public static ExternalLoggingDataSourceFactory create(SdkModule module, Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> callbackProvider, Provider<Moshi> moshiProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ExternalLoggingDataSourceFactory(module, callbackProvider, moshiProvider, scopeProvider, dispatcherProvider);
    }

    public static ExternalLoggingDataSource provide(SdkModule module, Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> callback, Moshi moshi, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        // Arguments reach the module in the order callback, Moshi, scope, dispatcher, the same
        // order as the data source's constructor.
        return Preconditions.checkNotNull(module.provideExternalLoggingDataSource(callback, moshi, scope, dispatcher));
    }

    @Override
    public ExternalLoggingDataSource get() {
        // Every get resolves all four providers and asks the module for a new ExternalLoggingDataSource; a null
        // result is rejected.
        return provide(module, callbackProvider.get(), moshiProvider.get(), scopeProvider.get(), dispatcherProvider.get());
    }
}
