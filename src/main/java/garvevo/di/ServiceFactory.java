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
public final class ServiceFactory implements Factory<ExternalLoggingDataSource> {

    private final SdkModule module;

    private final Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> handlerProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<CoroutineScope> clientProvider;

    private final Provider<CoroutineDispatcher> schedulerProvider;

    public ServiceFactory(SdkModule module, Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> creator, Provider<Moshi> rp, Provider<CoroutineScope> cp, Provider<CoroutineDispatcher> sp) {
        this.module = module;
        this.handlerProvider = creator;
        this.moshiProvider = rp;
        this.clientProvider = cp;
        this.schedulerProvider = sp;
    }

    public static ServiceFactory create(SdkModule module, Provider<Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit>> creator, Provider<Moshi> rp, Provider<CoroutineScope> cp, Provider<CoroutineDispatcher> sp) {
        return new ServiceFactory(module, creator, rp, cp, sp);
    }

    public static ExternalLoggingDataSource provide(SdkModule module, Function4<? super MessageLevel, ? super String, ? super Map<String, ?>, ? super Throwable, Unit> handler, Moshi moshi, CoroutineScope client, CoroutineDispatcher scheduler) {
        return Preconditions.checkNotNull(module.provideExternalLoggingDataSource(handler, moshi, client, scheduler));
    }

    @Override
    public ExternalLoggingDataSource get() {
        // Every get resolves all four providers and asks the module for a new ExternalLoggingDataSource; a null
        // result is rejected.
        return provide(module, handlerProvider.get(), moshiProvider.get(), clientProvider.get(), schedulerProvider.get());
    }
}
