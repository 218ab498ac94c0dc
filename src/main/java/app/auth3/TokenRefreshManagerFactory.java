/*
 * Dagger factory for TokenRefreshManager. It holds five providers, and get resolves them in a
 * fixed order and hands the instances to newInstance. newInstance calls the constructor directly,
 * so callers that already hold the dependencies can skip the providers. create is a static alias
 * of the constructor.
 */
package app.auth3;

import dagger.internal.Factory;
import app.logging.Logger;


import javax.inject.Provider;

/**
 * Factory for TokenRefreshManager. Every get() asks each of the five providers again and returns a
 * new manager, so any sharing depends on the providers.
 */
public final class TokenRefreshManagerFactory implements Factory<TokenRefreshManager> {

    private final Provider<AuthService> authServiceProvider;

    private final Provider<TokenStorage> tokenStorageProvider;

    private final Provider<SessionLogout> sessionLogoutProvider;

    private final Provider<UnauthorizedRecognizer> unauthorizedRecognizerProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * The parameters map by position: auth service, storage, logout, recognizer, then logger.
     * Swapping two providers of the same type would go unnoticed by the compiler.
     */
    public TokenRefreshManagerFactory(Provider<AuthService> provider, Provider<TokenStorage> provider2, Provider<SessionLogout> provider3, Provider<UnauthorizedRecognizer> provider4, Provider<Logger> provider5) {
        this.authServiceProvider = provider;
        this.tokenStorageProvider = provider2;
        this.sessionLogoutProvider = provider3;
        this.unauthorizedRecognizerProvider = provider4;
        this.loggerProvider = provider5;
    }

    public static TokenRefreshManagerFactory create(Provider<AuthService> provider, Provider<TokenStorage> provider2, Provider<SessionLogout> provider3, Provider<UnauthorizedRecognizer> provider4, Provider<Logger> provider5) {
        return new TokenRefreshManagerFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Argument order must match the TokenRefreshManager constructor: auth service, storage,
     * logout, recognizer, then logger.
     */
    public static TokenRefreshManager newInstance(AuthService authService, TokenStorage tokenStorage, SessionLogout sessionLogout, UnauthorizedRecognizer unauthorizedRecognizer, Logger logger) {
        // No null checks are made here, so whatever the providers return is passed through
        // unchanged.
        return new TokenRefreshManager(authService, tokenStorage, sessionLogout, unauthorizedRecognizer, logger);
    }

    @Override
    public TokenRefreshManager get() {
        // The providers are resolved left to right, so each get triggers their own get calls in
        // the same order every time.
        return newInstance(this.authServiceProvider.get(), this.tokenStorageProvider.get(), this.sessionLogoutProvider.get(), this.unauthorizedRecognizerProvider.get(), this.loggerProvider.get());
    }
}
