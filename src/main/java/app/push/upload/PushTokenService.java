/*
 * Registers the stored push token with the backend while FeatureFlags says it isn't registered
 * yet. start schedules a TokenRegistrationTask, which calls registerToken, and TokenCallback
 * records the outcome. The service is a lazily created singleton.
 */
package app.push.upload;

import app.state.FeatureFlags;

import remote.PushApi;

import core.BaseTaskService;

public class PushTokenService extends BaseTaskService {

    private static PushTokenService instance;

    private PushTokenService() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PushTokenService getInstance() {
        if (instance == null) {
            instance = new PushTokenService();
        }
        return instance;
    }

    /**
     * Sends the stored push token to the backend unless it was already registered.
     */
    final void registerToken() {
        // A recorded success stops here; an error or a false result leaves the flag false, so the
        // next start tries again.
        if (FeatureFlags.isTokenRegistered()) {
            return;
        }
        final String pushToken = FeatureFlags.getPushToken();
        PushApi.getInstance().registerToken(pushToken, new TokenCallback(this));
    }

    @Override
    public synchronized void start() {
        execute("InstabugPushNotificationTokenService", new TokenRegistrationTask(this));
    }

}
