/*
 * Records the outcome of a token registration in FeatureFlags: the success result becomes the
 * registered flag, and an error sets it to false.
 */
package app.push.upload;

import app.api.ApiRequest;

import app.state.FeatureFlags;

class TokenCallback implements ApiRequest.Callback {

    /**
     * The service argument is not kept.
     */
    TokenCallback(final PushTokenService transferTokenService) {
    }

    @Override
    public void onSuccess(final Object result) {
        onTokenRegistered((Boolean) result);
    }

    @Override
    public void onError(Object error) {
        onTokenError((Throwable) error);
    }

    public void onTokenRegistered(final Boolean result) {
        // A false result counts as unregistered, so registerToken tries again on the next start.
        FeatureFlags.setTokenRegistered(result);
    }

    public void onTokenError(final Throwable throwable) {
        FeatureFlags.setTokenRegistered(false);
    }

}
