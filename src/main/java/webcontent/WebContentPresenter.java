/*
 * Presenter that feeds a URL and a session key into a web content view and shows it the outcome of
 * loading. Lookups run in the background through ThreadUtils, and view updates are posted back to
 * the UI thread. The view field may be null, so each use of it is guarded. Saved user credentials
 * go to FeatureFlags before the delivery result is passed to the shared ContentListener.
 */
package webcontent;

import androidx.fragment.app.Fragment;

import callback.ContentListener;
import callback.TaskCallback;
import config.RemoteConfig;
import delivery.DeliveryEntity;
import app.executor.ThreadUtils;
import app.mvp.BasePresenter;
import app.state.FeatureFlags;

import org.json.JSONObject;

public class WebContentPresenter extends BasePresenter implements TaskCallback {

    final WebContentView view;
    /**
     * Volatile because the background init task writes it while other threads read it, and it
     * stays null until that task finishes.
     */
    private volatile String cachedUrl;
    private ContentListener listener;

    public WebContentPresenter(WebContentView view) {
        super(view);
        ThreadUtils.runInBackground(() -> initCachedUrl());
        this.view = viewRef.get();
        // The listener is fetched only when the view's Fragment has a context, and otherwise stays
        // null, so handleResult skips it.
        if (view.getViewContext() != null && ((Fragment) view.getViewContext()).getContext() != null) {
            listener = ContentListener.getInstance();
        }
    }

    private void updateView(String sessionKey, String cachedUrl) {
        if (view != null) {
            view.setTitle(sessionKey);
            view.setUrl(cachedUrl);
        }
    }

    private void fetchData() {
        final String sessionKey = getSessionKey();
        final String cachedUrl = getCachedUrl();
        ThreadUtils.runOnUiThread(() -> updateView(sessionKey, cachedUrl));
    }

    private void initCachedUrl() {
        cachedUrl = FeatureFlags.getStoredUrl();
    }

    public void load() {
        ThreadUtils.runInBackground(() -> fetchData());
    }

    @Override
    public void onError(Throwable t) {
        ThreadUtils.runOnUiThread(new ShowErrorTask(this));
    }

    @Override
    public void onSuccess(Object value) {
        notifyContent((JSONObject) value);
    }

    public void applyFlag() {
        if (view != null) {
            view.setAutoReload(RemoteConfig.getInstance().isAutoReloadEnabled());
        }
    }

    public void onShow() {
        if (view != null) {
            view.onShown();
        }
    }

    public void onHide() {
        if (view != null) {
            view.onHidden();
        }
    }

    /**
     * Stores the view's user id and token and tells the view it was saved, then hands the result
     * to the listener with this presenter as its callback.
     */
    public void handleResult(DeliveryEntity object) {
        if (view != null) {
            FeatureFlags.setUserId(view.getUserId());
            FeatureFlags.setUserToken(view.getUserToken());
            view.onSaved();
        }
        if (listener != null) {
            listener.onResult(object, this);
        }
    }

    public void notifyContent(JSONObject value) {
        ThreadUtils.runOnUiThread(new ShowContentTask(this));
    }

    public String getCachedUrl() {
        // Reads storage directly when the background init has not filled the cache yet.
        return cachedUrl != null ? cachedUrl : FeatureFlags.getStoredUrl();
    }

    public String getSessionKey() {
        return FeatureFlags.getSessionKey();
    }

    public boolean isFeatureEnabled() {
        return RemoteConfig.getInstance().isAutoReloadEnabled();
    }
}
