/*
 * Dagger factory that builds a TokenAuthenticator from four injected dependencies. The constructor
 * only stores one Provider per dependency. get() asks each provider for a value at call time and
 * passes the results to newInstance, so every get() yields a new TokenAuthenticator. Whether the
 * dependencies themselves are shared depends on the providers. create() and newInstance() are
 * static entry points for generated component code that already holds providers or plain
 * instances.
 */
package app.auth3;

import dagger.internal.Factory;
import com.velrerex.net.TimestampProvider;


import javax.inject.Provider;

public final class TokenAuthenticatorFactory implements Factory<TokenAuthenticator> {

    private final Provider<TokenStorage> tokenStorageProvider;

    private final Provider<TokenRefreshManager> tokenRefreshManagerProvider;

    private final Provider<UnauthorizedRecognizer> unauthorizedRecognizerProvider;

    private final Provider<TimestampProvider> timestampProviderProvider;

    /**
     * Nothing is resolved here. Each provider is first consulted inside get(), so building the
     * factory never creates any dependency.
     */
    public TokenAuthenticatorFactory(Provider<TokenStorage> provider, Provider<TokenRefreshManager> provider2, Provider<UnauthorizedRecognizer> provider3, Provider<TimestampProvider> provider4) {
        this.tokenStorageProvider = provider;
        this.tokenRefreshManagerProvider = provider2;
        this.unauthorizedRecognizerProvider = provider3;
        this.timestampProviderProvider = provider4;
    }

    public static TokenAuthenticatorFactory create(Provider<TokenStorage> provider, Provider<TokenRefreshManager> provider2, Provider<UnauthorizedRecognizer> provider3, Provider<TimestampProvider> provider4) {
        return new TokenAuthenticatorFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds directly from ready instances without Provider wrappers. get() also routes through
     * here, so both paths construct the authenticator the same way.
     */
    public static TokenAuthenticator newInstance(TokenStorage tokenStorage, TokenRefreshManager tokenRefreshManager, UnauthorizedRecognizer unauthorizedRecognizer, TimestampProvider timestampProvider) {
        return new TokenAuthenticator(tokenStorage, tokenRefreshManager, unauthorizedRecognizer, timestampProvider);
    }

    @Override
    public TokenAuthenticator get() {
        return newInstance(this.tokenStorageProvider.get(), this.tokenRefreshManagerProvider.get(), this.unauthorizedRecognizerProvider.get(), this.timestampProviderProvider.get());
    }
}
