package manager;

import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.io.model.AppSettings;

import app.logging4.Logger;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import session.Credentials;

/**
 * Keeps the app's settings current: refresh asks the backend for them again and stores the answer
 * where the screens read them.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        ApiClient.getInstance().fetchAppSettings(VelreRexApp.getInstance(), new ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                if (result != null) {
                    Credentials.getInstance().getAppSettingsStore().setAppSettings(result);
                }
            }

            @Override
            public void onError(ApiException2 exception) {
                // The settings stored before stay in use.
                Logger.logError(exception);
            }
        });
    }
}
